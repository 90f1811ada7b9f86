// Stand-in for Minecraft 1.18.2: something shot or thrown, with its owner and motion.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(Level level, float size) {
        super(level, size, size);
    }

    protected Projectile(Level level, float size, Entity owner, double x, double y, double z) {
        this(level, size);
        this.owner = owner;
        m_6034_(x, y, z);
    }

    public Entity getOwner() {
        return owner;
    }

    public void m_37251_(Entity shooter, float xRot, float yRot, float zOffset, float velocity, float inaccuracy) {
        double x = -Math.sin(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
        double y = -Math.sin(Math.toRadians(xRot + zOffset));
        double z = Math.cos(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
        setDeltaMovement(new Vec3(x, y, z).m_82490_(velocity / Math.sqrt(x * x + y * y + z * z)));
    }
}
