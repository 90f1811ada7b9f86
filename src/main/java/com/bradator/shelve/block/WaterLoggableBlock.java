/*
 * A block with a boolean WATERLOGGED flag, set at placement when the fluid already there is in tag
 * f_13131_ and m_76170_ holds. While the flag is set, m_5888_ reports
 * Fluids.f_76193_.m_76068_(false) as the block's fluid. Also while it is set, m_7417_ schedules a
 * Fluids.f_76193_ tick with that fluid's m_6718_ delay on each neighbour update. m_7357_ returns
 * false for every state and path type.
 */
package com.bradator.shelve.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;

public class WaterLoggableBlock extends Block implements SimpleWaterloggedBlock{
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    public WaterLoggableBlock(Properties props){
        super(props);
        // Defaults to false, so a state not built by m_5573_ starts dry.
        m_49959_(m_49966_().m_61124_(WATERLOGGED, false));
    }

    @Override
    public FluidState m_5888_(BlockState pState){
        // Without the flag, it falls back to the parent's fluid for the state.
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    @SuppressWarnings("deprecation")
    @Override
    public BlockState m_7417_(BlockState stateIn, Direction facing, BlockState facingState, LevelAccessor worldIn, BlockPos currentPos, BlockPos facingPos){
        if(stateIn.m_61143_(WATERLOGGED)) worldIn.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(worldIn));
        // The state comes back unchanged; only the scheduled tick responds to the neighbour.
        return stateIn;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context){
        FluidState fluidstate = context.m_43725_().m_6425_(context.m_8083_());
        // Both checks must pass, so a spot whose fluid is in the tag but fails m_76170_ is placed
        // dry.
        return m_49966_().m_61124_(WATERLOGGED, fluidstate.m_205070_(FluidTags.f_13131_) && fluidstate.m_76170_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder){
        builder.m_61104_(WATERLOGGED);
    }

    @Override
    public boolean m_7357_(BlockState state, BlockGetter working, BlockPos pos, PathComputationType type){
        return false;
    }
}
