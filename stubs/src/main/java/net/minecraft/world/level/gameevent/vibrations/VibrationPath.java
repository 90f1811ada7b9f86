// Stand-in for Minecraft 1.18.2: a vibration shown travelling between two blocks.
package net.minecraft.world.level.gameevent.vibrations;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.gameevent.BlockPositionSource;

public class VibrationPath {
    public final BlockPos origin;
    public final BlockPositionSource destination;
    public final int arrivalInTicks;

    public VibrationPath(BlockPos origin, BlockPositionSource destination, int arrivalInTicks) {
        this.origin = origin;
        this.destination = destination;
        this.arrivalInTicks = arrivalInTicks;
    }
}
