// Stand-in for Minecraft 1.18.2: an arrow in flight.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class AbstractArrow extends Projectile {
    /**
     * The shooter is not kept as owner, unlike Minecraft.
     */
    public AbstractArrow(Level level, LivingEntity shooter) {
        super(level, 0.5f, shooter.m_20185_(), shooter.m_146892_().y - 0.1, shooter.m_20189_());
    }
}
