// Stand-in for Minecraft 1.18.2: a creeper.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Creeper extends Mob {
    public Creeper(Level level) {
        super(level, 0.6f, 1.7f);
    }
}
