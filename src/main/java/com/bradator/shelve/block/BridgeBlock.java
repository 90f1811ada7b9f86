/*
 * Defines a flat bridge piece, one eighth of a block tall, whose outline follows its FACING. It
 * has two rails underneath and three planks laid across them on top. Placement sets FACING from
 * the placer's horizontal direction, reversed, and the shape getter picks one of two prebuilt
 * shapes from it.
 */
package com.bradator.shelve.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BridgeBlock extends Block
{
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * North/south shape: rails run along z at x 0.0625 to 0.1875 and 0.8125 to 0.9375, from 0 to
     * 1/16 high. Planks run across x on the layer from 1/16 to 2/16, covering z 0.0625 to 0.3125,
     * 0.375 to 0.625 and 0.6875 to 0.9375.
     */
    public static final VoxelShape ZAABB = Shapes.m_83124_(Shapes.m_83048_(0.0625d, 0.0d, 0.0d, 0.1875d, 0.0625d, 1.0),
            Shapes.m_83048_(0.8125d, 0.0d, 0.0d, 0.9375d, 0.0625d, 1.0d), Shapes.m_83048_(0.0d, 0.0625d, 0.0625d, 1.0d, 0.125d, 0.3125d),
            Shapes.m_83048_(0.0d, 0.0625d, 0.375d, 1.0d, 0.125d, 0.625d), Shapes.m_83048_(0.0d, 0.0625d, 0.6875d, 1.0d, 0.125d, 0.9375d));
    /**
     * East/west shape: the same pieces with x and z swapped, so the rails run along x.
     */
    public static final VoxelShape XAABB = Shapes.m_83124_(Shapes.m_83048_(0.0d, 0.0d, 0.8125d, 1.0d, 0.0625d, 0.9375d),
            Shapes.m_83048_(0.0d, 0.0d, 0.0625d, 1.0d, 0.0625d, 0.1875d), Shapes.m_83048_(0.0625d, 0.0625d, 0.0d, 0.3125d, 0.125d, 1.0d),
            Shapes.m_83048_(0.375d, 0.0625d, 0.0d, 0.625d, 0.125d, 1.0d), Shapes.m_83048_(0.6875d, 0.0625d, 0.0d, 0.9375d, 0.125d, 1.0d));
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context)
    {
        // Opposite directions share a shape, so only the axis of FACING matters.
        return (state.m_61143_(FACING) == Direction.NORTH || state.m_61143_(FACING) == Direction.SOUTH) ? ZAABB : XAABB;
    }
    public BridgeBlock(BlockBehaviour.Properties properties)
    {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
    {
        builder.m_61104_(new Property[]{FACING});
    }
    @Override
    public BlockState m_5573_(BlockPlaceContext context)
    {
        // Reversed from the placement direction, but the axis is kept, so a piece placed while
        // looking north still uses ZAABB.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }
}
