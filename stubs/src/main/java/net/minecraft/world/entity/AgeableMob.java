// Stand-in for Minecraft 1.18.2: a mob that grows up.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class AgeableMob extends Mob {
    /**
     * The age never ticks toward zero here, unlike the game's.
     */
    private int age;

    protected AgeableMob(Level level, float width, float height) {
        super(level, width, height);
    }

    @Override
    public void m_6863_(boolean baby) {
        age = baby ? -24000 : 0;
    }

    @Override
    public boolean isBaby() {
        return age < 0;
    }
}
