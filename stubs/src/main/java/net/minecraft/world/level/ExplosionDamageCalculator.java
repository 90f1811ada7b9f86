// Stand-in for Minecraft 1.18.2: how an explosion weighs blocks; the stand-in's explosions are recorded only.
package net.minecraft.world.level;

public class ExplosionDamageCalculator {
}
