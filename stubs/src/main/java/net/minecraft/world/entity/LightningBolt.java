// Stand-in for Minecraft 1.18.2: a lightning bolt where it strikes.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    public LightningBolt(Level level) {
        super(level, 0, 0);
    }
}
