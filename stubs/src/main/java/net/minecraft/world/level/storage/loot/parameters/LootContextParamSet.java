// Stand-in for Minecraft 1.18.2: the parameters a kind of loot roll requires.
package net.minecraft.world.level.storage.loot.parameters;

import java.util.Set;

public class LootContextParamSet {
    private final Set<LootContextParam<?>> required;

    LootContextParamSet(Set<LootContextParam<?>> required) {
        this.required = required;
    }

    public Set<LootContextParam<?>> getRequired() {
        return required;
    }
}
