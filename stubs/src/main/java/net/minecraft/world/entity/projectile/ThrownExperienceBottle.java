// Stand-in for Minecraft 1.18.2: a thrown bottle o' enchanting.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ThrownExperienceBottle extends ThrowableItemProjectile {
    public ThrownExperienceBottle(Level level, LivingEntity shooter) {
        super(level, shooter);
    }
}
