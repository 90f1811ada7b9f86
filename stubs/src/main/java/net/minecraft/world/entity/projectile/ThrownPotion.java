// Stand-in for Minecraft 1.18.2: a thrown splash or lingering potion.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ThrownPotion extends ThrowableItemProjectile {
    public ThrownPotion(Level level, LivingEntity shooter) {
        super(level, shooter);
    }
}
