// Stand-in for Minecraft 1.18.2: who asks for a shape; the stand-in asks with no entity.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    CollisionContext EMPTY = new CollisionContext() {
    };

    static CollisionContext empty() {
        return EMPTY;
    }
}
