/*
 * Keeps a horizontally facing block's POWERED flag in step with two of its neighbours. Whenever a
 * neighbour changes, updateState looks at the blocks on either side of FACING, one turned each way
 * about the vertical axis. It sets POWERED only when each side holds its own required block. A
 * change of the flag plays one of two sounds, writes the new state and then passes pos and this
 * block to the level.
 */
package com.bradator.shelve.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class BarChargerBlock extends HorizontalDirectionalBlock
{
    //true while the required blocks sit on both sides
    public static final BooleanProperty POWERED = BooleanProperty.m_61465_("powered");
    /**
     * The same property object as the inherited field, so both names refer to one state property.
     */
    public static final DirectionProperty FACING = f_54117_;
    public BarChargerBlock(BlockBehaviour.Properties prop)
    {
        super(prop);
        // Default state is unpowered and facing north. POWERED is only recomputed on a neighbour
        // change, so a freshly placed block reads false even with both required blocks already
        // beside it.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(POWERED, false)
                .m_61124_(FACING, Direction.NORTH));
    }
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
    {
        builder.m_61104_(new Property[]{POWERED, FACING});
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext con)
    {
        // Only FACING comes from the placement context; POWERED keeps the default false.
        return this.m_49966_().m_61124_(FACING, con.m_8125_());
    }
    @Override
    public void m_6861_(BlockState state, Level lev, BlockPos pos, Block sourceBlock, BlockPos fromPos, boolean isMoving)
    {
        updateState(lev, pos, state);
    }
    public void updateState(Level lev, BlockPos pos, BlockState state)
    {
        // The two sides are not interchangeable: the first required block must sit on the side
        // turned one way from FACING and the second on the other, so rotating the block can break
        // the match.
        boolean isPowered = lev.m_8055_(pos.m_142300_(state.m_61143_(FACING).m_175364_(Direction.Axis.Y))).m_60713_(Blocks.f_50330_)
                && lev.m_8055_(pos.m_142300_(state.m_61143_(FACING).m_175362_(Direction.Axis.Y))).m_60713_(Blocks.f_50141_);
        // Acts only on a real change, so repeated neighbour updates with the same result play no
        // sound and write nothing.
        if(state.m_61143_(POWERED) != isPowered) {
            lev.m_5594_(null, pos, isPowered ? SoundEvents.f_12376_ : SoundEvents.f_12417_, SoundSource.BLOCKS, 1.0f, 1f);
            lev.m_46597_(pos, state.m_61124_(POWERED, isPowered));
            // Runs after the write, so the level call is made with the new POWERED value already
            // stored.
            lev.m_46672_(pos, this);
        }
    }
}
