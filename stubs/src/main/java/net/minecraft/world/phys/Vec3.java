// Stand-in for Minecraft 1.18.2: an exact position or motion.
package net.minecraft.world.phys;

import net.minecraft.core.Vec3i;

public class Vec3 {
    public final double x;
    public final double y;
    public final double z;

    public Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Vec3 atCenterOf(Vec3i pos) {
        return new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
    }

    public Vec3 m_82490_(double factor) {
        return new Vec3(x * factor, y * factor, z * factor);
    }

    public Vec3 m_82549_(Vec3 other) {
        return new Vec3(x + other.x, y + other.y, z + other.z);
    }

    public double distanceToSqr(Vec3 other) {
        double dx = other.x - x, dy = other.y - y, dz = other.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
