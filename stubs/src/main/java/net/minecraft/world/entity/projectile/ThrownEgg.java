// Stand-in for Minecraft 1.18.2: a thrown egg.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ThrownEgg extends ThrowableItemProjectile {
    public ThrownEgg(Level level, LivingEntity shooter) {
        super(level, shooter);
    }
}
