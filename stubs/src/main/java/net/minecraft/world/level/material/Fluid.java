// Stand-in for Minecraft 1.18.2: a fluid kind; the stand-in's fluids stand still.
package net.minecraft.world.level.material;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.LevelReader;

public class Fluid {
    final Set<TagKey<Fluid>> tags;
    private final int tickDelay;
    private final FluidState defaultState = new FluidState(this, false);

    Fluid(int tickDelay, Set<TagKey<Fluid>> tags) {
        this.tickDelay = tickDelay;
        this.tags = tags;
    }

    public int m_6718_(LevelReader level) {
        return tickDelay;
    }

    public FluidState defaultFluidState() {
        return defaultState;
    }
}
