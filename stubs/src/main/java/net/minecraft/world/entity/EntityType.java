// Stand-in for Minecraft 1.18.2: the entity kinds the mod makes by type.
package net.minecraft.world.entity;

import java.util.function.Function;

import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<LightningBolt> f_20465_ = new EntityType<>(LightningBolt::new);
    public static final EntityType<SmallFireball> f_20527_ = new EntityType<>(SmallFireball::new);
    public static final EntityType<Chicken> f_20555_ = new EntityType<>(Chicken::new);
    public static final EntityType<Creeper> f_20558_ = new EntityType<>(Creeper::new);
    private final Function<Level, T> factory;

    private EntityType(Function<Level, T> factory) {
        this.factory = factory;
    }

    /**
     * Builds the entity from the level alone, while the game's factory is also handed this type.
     */
    public T m_20615_(Level level) {
        return factory.apply(level);
    }
}
