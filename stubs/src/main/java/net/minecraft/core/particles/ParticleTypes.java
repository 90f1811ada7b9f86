// Stand-in for Minecraft 1.18.2: the particle kinds the mod shows.
package net.minecraft.core.particles;

/**
 * These kinds hold only an id and, unlike the game's, are not registered.
 */
public class ParticleTypes {
    public static final SimpleParticleType f_123744_ = new SimpleParticleType("minecraft:flame");
    public static final SimpleParticleType f_123756_ = new SimpleParticleType("minecraft:lava");
    public static final SimpleParticleType f_123758_ = new SimpleParticleType("minecraft:note");
    public static final SimpleParticleType f_123800_ = new SimpleParticleType("minecraft:dripping_lava");
    public static final SimpleParticleType f_123813_ = new SimpleParticleType("minecraft:explosion");
    public static final SimpleParticleType f_175830_ = new SimpleParticleType("minecraft:electric_spark");
}
