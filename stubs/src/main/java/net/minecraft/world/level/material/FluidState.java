// Stand-in for Minecraft 1.18.2: the fluid in a block.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public class FluidState {
    private final Fluid type;
    private final boolean source;

    FluidState(Fluid type, boolean source) {
        this.type = type;
        this.source = source;
    }

    public boolean m_205070_(TagKey<Fluid> tag) {
        return type.tags.contains(tag);
    }

    public boolean m_76170_() {
        return source;
    }

    public Fluid getType() {
        return type;
    }
}
