// Stand-in for Minecraft 1.18.2: the six directions, in the game's order.
package net.minecraft.core;

import java.util.Random;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};
    private final int x;
    private final int y;
    private final int z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Direction m_122404_(Random random) {
        return values()[random.nextInt(6)];
    }

    public static Direction fromYRot(double yRot) {
        return BY_2D[Math.floorMod((int) Math.floor(yRot / 90.0 + 0.5), 4)];
    }

    public Direction m_122424_() {
        return values()[ordinal() ^ 1];
    }

    public int m_122429_() {
        return x;
    }

    public int m_122430_() {
        return y;
    }

    public int m_122431_() {
        return z;
    }

    public Axis m_122434_() {
        return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z;
    }

    public Direction m_175362_(Axis axis) {
        if (m_122434_() == axis) return this;
        // The game's Direction also turns about X and Z, but this stub throws instead.
        if (axis != Axis.Y) throw new IllegalArgumentException("the stand-in turns about Y only");
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            default -> NORTH;
        };
    }

    public Direction m_175364_(Axis axis) {
        // The game returns an on-axis direction unchanged, but this stub returns its opposite.
        return m_175362_(axis).m_122424_();
    }

    public enum Axis {
        X, Y, Z
    }
}
