// Stand-in for Minecraft 1.18.2: a repeater-like block that reads its input from the FACING side, sends its
// output out of the other, and keeps POWERED in step with the input after its delay.
package net.minecraft.world.level.block;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public abstract class DiodeBlock extends HorizontalDirectionalBlock {
    public static final BooleanProperty f_52496_ = BlockStateProperties.f_61448_;

    protected DiodeBlock(Properties properties) {
        super(properties);
    }

    protected abstract int m_6112_(BlockState state);

    protected int m_5968_(BlockGetter level, BlockPos pos, BlockState state) {
        return 15;
    }

    protected int m_7312_(Level level, BlockPos pos, BlockState state) {
        Direction facing = state.m_61143_(f_54117_);
        return level.m_46681_(pos.m_142300_(facing), facing);
    }

    @Override
    public boolean m_7899_(BlockState state) {
        return true;
    }

    @Override
    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return state.m_61143_(f_52496_) && state.m_61143_(f_54117_) == direction ? m_5968_(level, pos, state) : 0;
    }

    @Override
    public int m_6376_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return m_6378_(state, level, pos, direction);
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        if (state.m_61143_(f_52496_) != m_7312_(level, pos, state) > 0) level.m_186460_(pos, this, m_6112_(state));
    }

    @Override
    public void m_7458_(BlockState state, ServerLevel level, BlockPos pos, Random random) {
        // POWERED is set to the current input, so a pulse that ends before the tick is lost; the
        // game turns on anyway and schedules the turn-off.
        level.m_7731_(pos, state.m_61124_(f_52496_, m_7312_(level, pos, state) > 0), 2);
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        updateNeighborsInFront(level, pos, state);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (!newState.m_60713_(this)) updateNeighborsInFront(level, pos, state);
    }

    protected void updateNeighborsInFront(Level level, BlockPos pos, BlockState state) {
        BlockPos front = pos.m_142300_(state.m_61143_(f_54117_).m_122424_());
        level.neighborChanged(front, this, pos);
        // Updates all six neighbours of the front block, including the diode itself; the game
        // skips the side that faces back to the diode.
        level.m_46672_(front, this);
    }
}
