/*
 * A WaterLoggableBlock whose shape is a cube inset by a thousandth on every side, running from
 * 0.001 to 0.999 on each axis instead of filling the whole cell.
 */
package com.bradator.shelve.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WaterCageBlock extends WaterLoggableBlock{
    public static final VoxelShape SHAPE = Shapes.m_83048_(1/1000d, 1/1000d, 1/1000d, 999/1000d, 999/1000d, 999/1000d);
    public WaterCageBlock(Properties props) {
        super(props);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter blockGetter, BlockPos blockPos, CollisionContext ctx) {
        return SHAPE;
    }

}
