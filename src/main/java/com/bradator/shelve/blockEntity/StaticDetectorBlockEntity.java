/*
 * A BlockEntity with no fields or logic of its own, bound to the STATIC_DETECTOR type from
 * BlockEntityInit.
 */
package com.bradator.shelve.blockEntity;

import com.bradator.shelve.init.BlockEntityInit;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class StaticDetectorBlockEntity extends BlockEntity {
    public StaticDetectorBlockEntity(BlockPos pos, BlockState state) {
        // The type is fetched through get() each time an instance is built.
        super(BlockEntityInit.STATIC_DETECTOR.get(), pos, state);
    }
}
