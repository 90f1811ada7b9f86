// Stand-in for Minecraft 1.18.2: a vibration shown travelling between two blocks; the stand-in shows nothing.
package net.minecraft.world.level.gameevent.vibrations;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.gameevent.BlockPositionSource;

public class VibrationPath {
    public VibrationPath(BlockPos origin, BlockPositionSource destination, int arrivalInTicks) {
    }
}
