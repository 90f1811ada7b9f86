// Stand-in for Minecraft 1.18.2: no fluid, and water.
package net.minecraft.world.level.material;

import java.util.Set;

import net.minecraft.tags.FluidTags;

public class Fluids {
    public static final Fluid EMPTY = new Fluid(0, Set.of());
    public static final FlowingFluid f_76193_ = new FlowingFluid(5, Set.of(FluidTags.f_13131_));
}
