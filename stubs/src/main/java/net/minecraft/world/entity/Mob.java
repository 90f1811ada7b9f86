// Stand-in for Minecraft 1.18.2: a mob; only ageable mobs can be babies.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    protected Mob(Level level, float width, float height) {
        super(level, width, height);
    }

    public void m_6863_(boolean baby) {
    }

    public boolean isBaby() {
        return false;
    }
}
