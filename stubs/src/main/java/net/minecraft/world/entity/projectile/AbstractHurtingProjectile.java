// Stand-in for Minecraft 1.18.2: a projectile pushed by its own power, such as a fireball.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class AbstractHurtingProjectile extends Projectile {
    public double f_36813_;
    public double f_36814_;
    public double f_36815_;

    protected AbstractHurtingProjectile(Level level, float size) {
        super(level, size);
    }

    /**
     * Neither the owner nor the shooter's rotation is kept here, unlike Minecraft.
     */
    protected AbstractHurtingProjectile(Level level, float size, LivingEntity shooter, double xPower, double yPower, double zPower) {
        super(level, size, shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_());
        double length = Math.sqrt(xPower * xPower + yPower * yPower + zPower * zPower);
        if (length != 0) {
            f_36813_ = xPower / length * 0.1;
            f_36814_ = yPower / length * 0.1;
            f_36815_ = zPower / length * 0.1;
        }
    }
}
