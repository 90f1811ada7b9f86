// Stand-in for Minecraft 1.18.2: a vibration's target block.
package net.minecraft.world.level.gameevent;

import net.minecraft.core.BlockPos;

public class BlockPositionSource {
    public BlockPositionSource(BlockPos pos) {
    }
}
