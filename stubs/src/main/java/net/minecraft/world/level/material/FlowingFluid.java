// Stand-in for Minecraft 1.18.2: a fluid with a source state.
package net.minecraft.world.level.material;

import java.util.Set;

import net.minecraft.tags.TagKey;

public class FlowingFluid extends Fluid {
    private final FluidState source = new FluidState(this, true);

    FlowingFluid(int tickDelay, Set<TagKey<Fluid>> tags) {
        super(tickDelay, tags);
    }

    public FluidState m_76068_(boolean falling) {
        return source;
    }
}
