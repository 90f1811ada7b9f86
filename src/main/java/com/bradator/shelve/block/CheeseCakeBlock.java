/*
 * Implements an edible block with a BITES count. Each use by a player who passes a check adds
 * food, plays a sound and shrinks the block, and the seventh bite removes it. The outline shortens
 * with each bite. The block survives only on a floor whose material passes a check, and it is
 * replaced when the block below changes and that check fails.
 */
package com.bradator.shelve.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CheeseCakeBlock extends Block
{
    public static final IntegerProperty BITES = BlockStateProperties.f_61412_;
    /**
     * Outline for a given bite count: a fixed 1/16 inset on three sides and 6/16 high, with the
     * far z edge moved in by 2/16 per bite. For example, 0 bites gives z up to 0.9375, 2 bites
     * 0.6875 and 6 bites 0.1875.
     */
    public static final VoxelShape shape(int bites)
    {
        return Shapes.m_83048_(0.0625f, 0.0f, 0.0625f, 0.9375f, 6f / 16f, 0.9375f - bites * 2f / 16f);
    }
    @Override
    public InteractionResult m_6227_(BlockState state, Level lev, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit)
    {
        // When this check fails the use is passed on and nothing is eaten.
        if(!player.m_36391_(false))
        {
            return InteractionResult.PASS;
        }
        else {
            if(!lev.f_46443_)
            {
                int remain = state.m_61143_(BITES) + 1;
                // Each bite passes 3 and 0.3 to the player's food data.
                player.m_36324_().m_38707_(3, 0.3f);
                lev.m_5594_(null, pos, SoundEvents.f_11912_, SoundSource.PLAYERS, 1f, 1f);

                // A count of 7 ends the block; from BITES 6, the next bite removes it instead of
                // storing 7.
                if(remain != 7)
                {
                    lev.m_46597_(pos, state.m_61124_(BITES, remain));
                }
                else
                {
                    lev.m_46597_(pos, Blocks.f_50016_.m_49966_());
                }
                return InteractionResult.CONSUME;
            }
            return InteractionResult.SUCCESS;
        }
    }
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context)
    {
        return shape(state.m_61143_(BITES));
    }
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor lev, BlockPos pos, BlockPos neighborPos)
    {
        // Only a change below matters: if the block can no longer survive, it becomes another
        // block's default state. Other directions defer to the parent.
        return direction == Direction.DOWN && !state.m_60710_(lev, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neighborState, lev, pos, neighborPos);
    }
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos)
    {
        // Survival looks at the material of the block directly below.
        return level.m_8055_(pos.m_7495_()).m_60767_().m_76333_();
    }
    public CheeseCakeBlock(BlockBehaviour.Properties prop)
    {
        super(prop);
        // Starts uneaten at BITES 0.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(BITES, 0));
    }
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
    {
        builder.m_61104_(new Property[]{BITES});
    }
}
