// Stand-in for Minecraft 1.18.2: a quarter-turn rotation about the vertical axis.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    public Direction m_55954_(Direction dir) {
        if (dir.m_122434_() == Direction.Axis.Y) return dir;
        return switch (this) {
            case NONE -> dir;
            case CLOCKWISE_90 -> dir.m_175362_(Direction.Axis.Y);
            case CLOCKWISE_180 -> dir.m_122424_();
            case COUNTERCLOCKWISE_90 -> dir.m_175364_(Direction.Axis.Y);
        };
    }
}
