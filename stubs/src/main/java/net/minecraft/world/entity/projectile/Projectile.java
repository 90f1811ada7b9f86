// Stand-in for Minecraft 1.18.2: something shot or thrown; the stand-in's projectiles do not fly.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public abstract class Projectile extends Entity {
    protected Projectile(Level level, float size) {
        super(level, size, size);
    }

    protected Projectile(Level level, float size, double x, double y, double z) {
        this(level, size);
        m_6034_(x, y, z);
    }

    public void m_37251_(Entity shooter, float xRot, float yRot, float zOffset, float velocity, float inaccuracy) {
    }
}
