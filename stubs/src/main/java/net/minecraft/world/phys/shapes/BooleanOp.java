// Stand-in for Minecraft 1.18.2: how two shapes combine.
package net.minecraft.world.phys.shapes;

public interface BooleanOp {
    BooleanOp f_82685_ = (first, second) -> first && !second;

    boolean apply(boolean first, boolean second);
}
