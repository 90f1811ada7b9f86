// Stand-in for Minecraft 1.18.2: a small fireball, as blazes and dispensers shoot.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class SmallFireball extends Fireball {
    public SmallFireball(Level level) {
        super(level, 0.3125f);
    }

    public SmallFireball(Level level, LivingEntity shooter, double xPower, double yPower, double zPower) {
        super(level, 0.3125f, shooter, xPower, yPower, zPower);
    }
}
