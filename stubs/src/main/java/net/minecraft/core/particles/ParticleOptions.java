// Stand-in for Minecraft 1.18.2: a particle kind; the stand-in draws no particles.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
