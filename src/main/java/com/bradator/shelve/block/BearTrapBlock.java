/*
 * Implements a trap block with two flags. ACTIVED is set while a living entity that fails one
 * check stands in a box reaching half a block up. SPIKE is added by using one specific item on the
 * trap. Entities inside trigger updateState on the server, which turns ACTIVED on and, while it
 * stays on, reschedules a tick every 10 ticks that re-runs the check until the box is clear.
 * ACTIVED drives a full redstone signal, while SPIKE makes contact deal damage and returns its
 * item when the trap becomes another block.
 */
package com.bradator.shelve.block;

import com.bradator.shelve.init.BlockInit;
import com.bradator.shelve.util.ItemShrinker;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BearTrapBlock extends Block
{
    /**
     * Outline shape: a thin slab from 0.01 to 0.1875 high over the full block footprint.
     */
    public static final VoxelShape AABB = Shapes.m_83048_(0.0, 0.01, 0.0, 1.0, 0.1875, 1.0);
    /**
     * Detection box, taller than the outline (up to 0.5). It is relative to the block and is
     * shifted by pos before each query.
     */
    public static final AABB TOUCH_AABB = new AABB(0.0, 0.01, 0.0, 1.0, 0.5, 1.0);
    public static final BooleanProperty ACTIVED = BooleanProperty.m_61465_("actived");
    public static final BooleanProperty SPIKE = BooleanProperty.m_61465_("spike");
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        return AABB;
    }
    public BearTrapBlock(BlockBehaviour.Properties prop)
    {
        super(prop);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(ACTIVED, false)
                .m_61124_(SPIKE, false));
    }
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
    {
        builder.m_61104_(new Property[]{ACTIVED, SPIKE});
    }
    /**
     * Scheduled ticks only re-check while active; a tick arriving after the trap has already
     * switched off does nothing.
     */
    public void m_7458_(BlockState state, ServerLevel lev, BlockPos pos, Random random)
    {
        if(state.m_61143_(ACTIVED)) {
            updateState(lev, state, pos);
        }
    }
    @Override
    public InteractionResult m_6227_(BlockState state, Level lev, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit)
    {
        ItemShrinker shrinker = new ItemShrinker();

        ItemStack stack = player.m_21120_(hand);
        // Any other item, or a trap that already has its spike, gives FAIL on both sides.
        if(stack.m_150930_(Items.f_42383_) && !state.m_61143_(SPIKE))
        {
            // Only the server changes the state and spends the item; the client reports SUCCESS
            // for the same click.
            if(!lev.f_46443_) {
                lev.m_46597_(pos, state.m_61124_(SPIKE, true));
                shrinker.ShrinkItem(player, stack);
                return InteractionResult.CONSUME;
            }
            else {
                return InteractionResult.SUCCESS;
            }
        }
        else {
            return InteractionResult.FAIL;
        }
    }
    @Override
    public void m_6810_(BlockState state, Level lev, BlockPos pos, BlockState newState, boolean isMoving)
    {
        // Returns the spent item only when the trap turns into a different block. A change to
        // another bear-trap state, such as flipping ACTIVED, keeps SPIKE and drops nothing.
        if(state.m_61143_(SPIKE) && !newState.m_60713_(BlockInit.BEAR_TRAP.get()) && !lev.f_46443_)
        {
            Block.m_49840_(lev, pos, new ItemStack(Items.f_42383_, 1));
        }
    }
    public void updateState(Level lev, BlockState state, BlockPos pos)
    {
        Boolean GoingToActive = false;
        // Collects living entities whose bounds meet the detection box at this position. For
        // example, at pos (10, 64, 10) the box spans x 10 to 11, y 64.01 to 64.5 and z 10 to 11.
        List<? extends Entity> entityList = lev.m_45976_(LivingEntity.class, TOUCH_AABB.m_82338_(pos));
        //collision list check
        if(!entityList.isEmpty())
        {
            for(Entity entity : entityList)
            {
                // One entity failing this check is enough, so the loop stops at the first.
                if (!entity.m_6090_())
                {
                    GoingToActive = true;
                    break;
                }
            }
        }
        // Writes and plays a sound only on a transition, so repeated calls while something stays
        // inside change nothing.
        if(state.m_61143_(ACTIVED) != GoingToActive)
        {
            lev.m_46597_(pos, state.m_61124_(ACTIVED, GoingToActive));
            lev.m_5594_(null, pos, GoingToActive ? SoundEvents.f_12011_ : SoundEvents.f_12012_, SoundSource.BLOCKS, 1.0f, 1.0f);
        }
        if(GoingToActive)
        {
            //to check if the bear trap bit is actived
            lev.m_186460_(new BlockPos(pos), this, 10);
        }
    }
    //acts as a redstone signal source
    @Override
    public boolean m_7899_(BlockState state)
    {
        return true;
    }
    @Override
    public int m_6378_(BlockState state, BlockGetter getter, BlockPos pos, Direction direction)
    {
        // Full strength 15 on every side while ACTIVED and 0 otherwise; the direction is ignored.
        return state.m_61143_(ACTIVED) ? 15 : 0;
    }
    @Override
    public void m_7892_(BlockState state, Level lev, BlockPos pos, Entity entity)
    {
        // Applied to every entity touching the block, with a multiplier vector of 0.01 on the
        // horizontal axes and 0.5 vertically.
        entity.m_7601_(state, new Vec3(0.01, 0.5, 0.01));
        if(!lev.f_46443_) {
            updateState(lev, state, pos);
        }
        // Damage of 3.0 is applied on each contact call while SPIKE is set, regardless of ACTIVED
        // and outside the server check above.
        if(state.m_61143_(SPIKE))
        {
            entity.m_6469_(DamageSource.f_19318_, 3.0f);
        }
    }
    //no collision, so entities can step into the trap
    public VoxelShape m_5939_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context)
    {
        return Shapes.m_83040_();
    }
}
