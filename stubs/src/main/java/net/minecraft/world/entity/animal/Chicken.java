// Stand-in for Minecraft 1.18.2: a chicken.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.level.Level;

public class Chicken extends AgeableMob {
    public Chicken(Level level) {
        super(level, 0.4f, 0.7f);
    }
}
