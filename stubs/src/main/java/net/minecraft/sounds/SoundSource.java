// Stand-in for Minecraft 1.18.2: the sound categories the mod plays in.
package net.minecraft.sounds;

public enum SoundSource {
    WEATHER, BLOCKS, HOSTILE, PLAYERS
}
