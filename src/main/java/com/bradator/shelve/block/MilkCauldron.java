/*
 * A block that keeps a three-step PROGRESS value and reacts to right-clicks and random ticks. At
 * step 1, holding Items.f_42501_ moves it to step 2. Holding Items.f_42446_ instead swaps the
 * block for the default state of Blocks.f_50256_ and gives the player Items.f_42455_. Random ticks
 * are turned on only at step 2, and they move it to step 3. Any right-click at step 3 swaps it
 * back to Blocks.f_50256_ and drops a CHEESE item. State changes happen only in the branch where
 * lev.f_46443_ is false.
 */
package com.bradator.shelve.block;

import com.bradator.shelve.init.ItemInit;
import com.bradator.shelve.util.ItemShrinker;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class MilkCauldron extends Block 
{

	/**
	 * Values run from 1 to 3 and the constructor defaults to 1. The only values written later are
	 * 2 (from a click) and 3 (from a tick), so a block never goes back to step 1.
	 */
	public static final IntegerProperty PROGRESS = IntegerProperty.m_61631_("progress", 1, 3);
	
	/**
	 * Coordinates are in sixteenths of a block, as the 16.0f bounds show, so INSIDE spans 2 to 14
	 * across and 4 to 16 upward.
	 */
	private static final VoxelShape INSIDE = m_49796_(2.0f, 4.0f, 2.0f, 14.0f, 16.0f, 14.00f);
	   /**
	    * A full cube is combined through BooleanOp.f_82685_ with the union of three 3-high slabs
	    * and INSIDE. The result is built once and returned for every state.
	    */
	   protected static final VoxelShape SHAPE = Shapes.m_83113_(
	            Shapes.m_83144_(), Shapes.m_83124_(Block.m_49796_(0.0f, 0.0f, 4.0f, 16.0f, 3.0f, 12.0f), new VoxelShape[]{Block.m_49796_(4.0f, 0.0f, 0.0f, 12.0f, 3.0f, 16.0f), Block.m_49796_(2.0f, 0.0f, 2.0f, 14.0f, 3.0f, 14.0f), INSIDE}), BooleanOp.f_82685_);
	
	
	@SuppressWarnings("deprecation")
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context)
	{
		return SHAPE;
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public InteractionResult m_6227_(BlockState state, Level lev, BlockPos pos, Player pla, InteractionHand han, BlockHitResult res) 
	{
		ItemShrinker shr = new ItemShrinker();
		
		if(lev.f_46443_ == false)
		{
			//use bucket on cauldron
			switch(state.m_61143_(PROGRESS))
			{
			case 1:
				// Both item checks run one after the other on the same click. The second check
				// reads the hand again, after the first may have shrunk it.
				if(pla.m_21120_(han).m_41720_().equals(Items.f_42446_))
				{
					lev.m_46597_(pos, Blocks.f_50256_.m_49966_());
					shr.ShrinkItem(pla, pla.m_21120_(han));
					lev.m_5594_(null, pos, SoundEvents.f_11781_, SoundSource.BLOCKS, 1.0f, 1.0f);
					if(!pla.m_36356_(new ItemStack(Items.f_42455_))) pla.m_36176_(new ItemStack(Items.f_42455_), true);
				}
				
				if(pla.m_21120_(han).m_41720_().equals(Items.f_42501_))
				{
					lev.m_46597_(pos, state.m_61124_(PROGRESS, 2));
					shr.ShrinkItem(pla, pla.m_21120_(han));
					lev.m_5594_(null, pos, SoundEvents.f_144074_, SoundSource.BLOCKS, 1.0f, 1.0f);
				}
				break;
			// Step 3 ignores the held item, so even an empty hand collects the cheese. Step 2 has
			// no case, so a click at that step changes nothing.
			case 3:
				lev.m_46597_(pos, Blocks.f_50256_.m_49966_());
				//spawn cheese
				Block.m_49840_(lev, pos, new ItemStack(ItemInit.CHEESE.get()));
				break;
			}
			// CONSUME is returned even when no case or item matched.
			return InteractionResult.CONSUME;
		}
		return InteractionResult.SUCCESS;
	}

	//only receives random ticks while progress is 2
	@Override
	public boolean m_6724_(BlockState state) 
	{
		if(state.m_61143_(PROGRESS) == 2)
		{
			return true;
		}
		
		return false;
	}
	
	//on a random tick, progress 2 advances to 3
	@Override
	public void m_7455_(BlockState state, ServerLevel lev, BlockPos pos, Random random) 
	{

		// Checking the step again means a tick that arrives at step 1 or 3 leaves the block
		// unchanged.
		if(state.m_61143_(PROGRESS) == 2)
		{
			lev.m_46597_(pos, state.m_61124_(PROGRESS, 3));
		}
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) 
	{
		builder.m_61104_(PROGRESS);
		
	}

	public MilkCauldron(BlockBehaviour.Properties properties) 
	{
		super(properties);
		//this is the default state of the block
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(PROGRESS, 1));
	}
	
	public boolean m_7278_(BlockState state) 
	{
		return true;
	}

	public int m_6782_(BlockState state, Level lev, BlockPos pos) 
	{
		// Returns 3 for every state and position, whatever PROGRESS is.
		return 3;
	}

}
