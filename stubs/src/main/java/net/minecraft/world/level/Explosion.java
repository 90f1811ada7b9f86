// Stand-in for Minecraft 1.18.2: an explosion, recorded by the level where it happens.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Explosion {
    public final Entity source;
    public final Vec3 position;
    public final float radius;
    public final boolean fire;
    public final BlockInteraction blockInteraction;

    public Explosion(Entity source, double x, double y, double z, float radius, boolean fire, BlockInteraction blockInteraction) {
        this.source = source;
        this.position = new Vec3(x, y, z);
        this.radius = radius;
        this.fire = fire;
        this.blockInteraction = blockInteraction;
    }

    public enum BlockInteraction {
        NONE, BREAK, DESTROY
    }
}
