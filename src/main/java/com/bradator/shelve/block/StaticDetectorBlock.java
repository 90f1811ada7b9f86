/*
 * A block with an entity that keeps an integer POWER in its state and recomputes it in
 * updateSignal: 12 while level.m_46470_() is true, otherwise 0. It recomputes on every neighbour
 * notification through m_6861_. The ticker from m_142354_ also recomputes it whenever the level's
 * m_46467_() is a multiple of 20. m_6378_ hands the stored POWER back out, so the block state is
 * the only place the value lives between updates.
 */
package com.bradator.shelve.block;

import com.bradator.shelve.blockEntity.StaticDetectorBlockEntity;
import com.bradator.shelve.init.BlockEntityInit;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class StaticDetectorBlock extends BaseEntityBlock{
    /**
     * Declared from 0 to 15, but the code here only ever writes 0 and 12 to it.
     */
    public static final IntegerProperty POWER = IntegerProperty.m_61631_("power", 0, 15);
    public static final VoxelShape BASE = Shapes.m_83048_(0/16d,0/16d,0/16d,16/16d,6/16d,16/16d);
    public static final VoxelShape ROD = Shapes.m_83048_(7/16d,6/16d,7/16d,9/16d,12/16d,9/16d);
    public static final VoxelShape TOP = Shapes.m_83048_(6/16d,12/16d,6/16d,10/16d,16/16d,10/16d);
    public static final VoxelShape ROD_BASE = Shapes.m_83048_(6/16d,3/16d,6/16d,10/16d,7/16d,10/16d);
    /**
     * Union of the four boxes above, in sixteenths: a full-width base 6 high, a 2-wide rod from 6
     * to 12, a 4-wide cap from 12 to 16, and a 4-wide collar from 3 to 7 overlapping both base and
     * rod.
     */
    public static final VoxelShape AABB = Shapes.m_83124_(BASE, ROD,TOP,ROD_BASE);

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter blockGetter, BlockPos blockPos, CollisionContext ctx){
        // The same shape is returned for every state, position and context.
        return AABB;
    }

    @Override
    public RenderShape m_7514_(BlockState state){
        return RenderShape.MODEL;
    }

    public StaticDetectorBlock(Properties props) {
        super(props);
        // Starts at power 0, the same value updateSignal gives when m_46470_() is false.
        m_49959_(f_49792_.m_61090_().m_61124_(POWER, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Registers POWER on this block's states; the constructor and updateSignal both set it.
        builder.m_61104_(POWER);
    }

    @Override
    public boolean m_7923_(BlockState state) {
        return true;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return BlockEntityInit.STATIC_DETECTOR.get().m_155264_(pos, state);
    }

    @Override
    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Returns the stored power whatever direction is asked about, so while m_46470_() is true
        // every side reports 12.
        return (state.m_61143_(POWER));
    }
    
    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean moving){
        // Any neighbour change re-evaluates right away instead of waiting for the next 20-tick
        // check.
        updateSignal(level, pos, state);
    }

    public static void updateSignal(Level level, BlockPos pos, BlockState state){
        int power = 0;
        // emits a signal while the level is thundering
        if(level.m_46470_()) power = 12;
        // Each call writes the state, even when POWER already holds the computed value.
        level.m_7731_(pos, state.m_61124_(POWER, power), 3);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // When f_46443_ is set, no ticker is returned, so tickEntity and the periodic check run
        // only where it is clear.
        if(level.f_46443_) return null;
        return m_152132_(type, BlockEntityInit.STATIC_DETECTOR.get(), StaticDetectorBlock::tickEntity);
    }

    public static void tickEntity(Level level, BlockPos pos, BlockState state, StaticDetectorBlockEntity entity){
        // Runs updateSignal once per 20 values of m_46467_(), for example at 0, 20 and 40; every
        // other tick does nothing.
        if(level.m_46467_() % 20 == 0) updateSignal(level, pos, state);
    }

    @Override
    public boolean m_7899_(BlockState state){
        return true;
    }
}
