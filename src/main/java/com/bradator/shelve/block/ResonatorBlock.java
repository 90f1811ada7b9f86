/*
 * A horizontal facing redstone block that switches between receiver and input mode; a right-click
 * flips INPUT. A receiver reacts to neighbour changes through updateState. When the neighbour
 * signal crosses zero, it stores the new signal in POWER, and on a rising edge it calls emit. emit
 * plays a sound and scans forward along FACING for up to 30 blocks. If the scan ends on an
 * input-mode resonator facing back, emit writes WAITFORACTIVE on that block and schedules a tick
 * there. In input mode the scheduled tick turns WAITFORACTIVE into a POWER output for about 10
 * ticks, then resets POWER to 0.
 */
package com.bradator.shelve.block;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.BlockPositionSource;
import net.minecraft.world.level.gameevent.vibrations.VibrationPath;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ResonatorBlock extends HorizontalDirectionalBlock
{

	public static final VoxelShape AABB = Shapes.m_83048_(0, 0f, 0f, 1f, 0.125f, 1f);
	public static final IntegerProperty POWER = BlockStateProperties.f_61426_;
	public static final BooleanProperty INPUT = BooleanProperty.m_61465_("input");
	/**
	 * This holds a strength delivered by another resonator's emit that is waiting for this block's
	 * scheduled tick. 0 means nothing is pending.
	 */
	public static final IntegerProperty WAITFORACTIVE = IntegerProperty.m_61631_("wait_for_active", 0, 15);
	
	@SuppressWarnings("deprecation")
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) 
	{
		return AABB;
	}
	
	public ResonatorBlock(BlockBehaviour.Properties prop) 
	{
		super(prop);
		this.m_49959_(this.f_49792_.m_61090_()
				.m_61124_(POWER, 0)
				.m_61124_(INPUT, false)
				.m_61124_(f_54117_, Direction.NORTH)
				.m_61124_(WAITFORACTIVE, 0));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) 
	{
		builder.m_61104_(POWER, INPUT, f_54117_, WAITFORACTIVE);
		
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void m_7458_(BlockState state, ServerLevel lev, BlockPos pos, Random ran) 
	{
		//check if a signal is being recevied this may not work well but for a basic component should be fine
		if(state.m_61143_(POWER) > 0)
		{
			// In input mode this only schedules another tick 10 later. In receiver mode it lets a
			// lost neighbour signal drop POWER to 0.
			updateState(lev, state, pos);
		}
		
		
		if(state.m_61143_(INPUT) == true)
		{
			int waitPower = state.m_61143_(WAITFORACTIVE);
			
			if(state.m_61143_(WAITFORACTIVE) > 0)
			{
				//clear the pending value and output it as power while in an input state
				lev.m_46597_(pos, state.m_61124_(WAITFORACTIVE, 0).m_61124_(POWER, waitPower));
				// The old state is passed here, and its INPUT is still true, so this only
				// schedules a tick 10 later. On that tick WAITFORACTIVE is 0 and POWER is reset.
				// For example, a delivered 12 is output as 12 for about 10 ticks and then returns
				// to 0.
				updateState(lev, state, pos);
			}
			else 
			{
				//update state
				lev.m_46597_(pos, state.m_61124_(POWER, 0));
			}
		}
	}
	
	@Override
	public InteractionResult m_6227_(BlockState state, Level lev, BlockPos pos, Player pla, InteractionHand han, BlockHitResult res) 
	{
		if(lev.f_46443_ == false)
		{
			//turn input on and off
			lev.m_46597_(pos, state.m_61122_(INPUT));
			
			// Toggling INPUT leaves POWER unchanged. A receiver holding POWER 7 therefore starts
			// outputting 7 as soon as it is switched to input mode.
			return InteractionResult.CONSUME;
		}
		return InteractionResult.SUCCESS;
	}
	
	/**
	 * Facing follows con.m_8125_(). POWER starts at the signal read from the neighbour on the side
	 * opposite that facing, so a block placed next to a live signal starts with that value without
	 * emitting.
	 */
	@Override
	public BlockState m_5573_(BlockPlaceContext con)
	{
			//determines facing
			return this.m_49966_().m_61124_(f_54117_, con.m_8125_())
					.m_61124_(INPUT, false)
					.m_61124_(POWER, con.m_43725_().m_46681_(con.m_8083_().m_142300_(con.m_8125_().m_122424_()), con.m_8125_().m_122424_()));
	}
	
	@Override
	public void m_6861_(BlockState state, Level lev, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) 
	{
		// Every neighbour change goes through updateState, so in input mode each change schedules
		// another tick 10 later.
		updateState(lev, state, pos);
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean m_7899_(BlockState state) 
	{
		return state.m_61143_(INPUT);			//acts as a signal source only in input mode
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public int m_6376_(BlockState state, BlockGetter lev, BlockPos pos, Direction dir) 
	{
		
		return state.m_60746_(lev, pos, dir);
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction dir) 
    {
    	// A receiver reports 0 on every side even when POWER is set. Signal leaves the block only
    	// in input mode, and then equally on all sides.
    	return state.m_61143_(INPUT) ? state.m_61143_(POWER) : 0;
    }
	
	//place where the block updates its state
	public void updateState(Level lev, BlockState state, BlockPos pos)
	{
		// pow is the signal reaching this position from its neighbours; curPow is the value the
		// state last stored.
		int pow = lev.m_46755_(pos);
		int curPow = state.m_61143_(POWER);
		
		if(state.m_61143_(INPUT) == true)
		{
			//as output
			lev.m_186460_(pos, this, 10);
		}
		else if((curPow > 0) != (pow > 0))			//only when switching between powered and unpowered
		{
			// Only crossings of zero are acted on. A neighbour signal rising from 0 to 9 stores 9
			// and emits, and falling back to 0 stores 0 without emitting. A change from 9 to 14 is
			// ignored, so POWER stays 9.
			curPow = pow;
			
			lev.m_46597_(pos, state.m_61124_(POWER, curPow));
			
			if(curPow > 0)
			{
				emit(lev, pos, state, curPow);
			}
			
			// A tick is scheduled after both edges, so the tick handler compares POWER with the
			// neighbours again 10 later.
			lev.m_186460_(pos, this, 10);
		}
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void m_7100_(BlockState state, Level lev, BlockPos pos, Random ran)
	{
		//animate the note particle
		if(state.m_61143_(POWER) > 0 && state.m_61143_(INPUT) == true)
		{
			// x and z are in sixteenths (multiplied by 0.0625 below) and put the note 4/16 from
			// the centre on the side away from FACING; NORTH, for example, gives (8, 12). The
			// first speed argument is POWER / 15, the note's colour, from 1/15 at 1 to 1 at 15.
			int x, z;
			
			//first determine direction
			switch(state.m_61143_(f_54117_))
			{
			case NORTH:
				x = 8;
				z = 12;
				break;
			case SOUTH:
				x = 8;
				z = 4;
				break;
			case WEST:
				x = 12;
				z = 8;
				break;
			case EAST:
				x = 4;
				z = 8;
				break;
			default:
				x = 8;
				z = 12;
				break;
			}
			
			//spawn a note particle while powered in input mode
			lev.m_7106_(ParticleTypes.f_123758_, pos.m_123341_() + x * 0.0625, (pos.m_123342_() + 0.5f), pos.m_123343_() + z * 0.0625, state.m_61143_(POWER) / 15d, 1f, 0d);
		}
	}

	
	public void emit(Level lev, BlockPos pos, BlockState state, int pow)
	{
		
		// Pitch is pow / 5, so a signal of 5 plays at 1.0 and 15 plays at 3.0.
		lev.m_5594_(null, pos, SoundEvents.f_11700_, SoundSource.BLOCKS, 1.0f, pow / 5.0f);
		
		//get direction 
		Direction dir = state.m_61143_(f_54117_);
		BlockPos curPos = pos.m_142300_(dir);
		BlockState curState = lev.m_8055_(curPos);
		// dis counts how far ahead the path reaches. It sets both the vibration's travel time and
		// the target's tick delay.
		int dis = 0;
		
		for(int i=0; i < 30; i++)
		{
			//shoot a particle so it shoots out pretty straight
			if(lev instanceof ServerLevel) ((ServerLevel)lev).m_8767_(ParticleTypes.f_123758_, curPos.m_123341_() + 0.5f, curPos.m_123342_()+ 0.5f, curPos.m_123343_() + 0.5, 0, 0d, 1d, 0d, 1d);
			
			// The block one step ahead is tested twice, at i 0 and 1. After that, iteration i
			// tests the block i steps away. When the block at distance k ends the scan, curPos is
			// that block and dis is k. If every test passes, the scan stops at distance 30 with
			// dis 30.
			if(lev.m_46859_(curPos) || curState.m_60812_(lev, curPos).m_83281_())
			{
				//determines how far the particle and signal goes
				curPos = pos.m_5484_(dir, i+ 1);
				curState = lev.m_8055_(curPos);
				dis = i + 1;
			}
			else 
			{
				break;
			}
		}
		// The vibration runs from this block to curPos over dis / 2 ticks, using integer division,
		// so dis 15 gives 7.
		if(lev instanceof ServerLevel)
		{
			//show a vibration travelling to the end of the path
			((ServerLevel)lev).m_143283_(new VibrationPath(pos, new BlockPositionSource(curPos), dis / 2));
		}
		
		//now that it gives off a signal now we send a different signal if a resonater is hit 
		if(!lev.f_46443_)
		{
			// The end block counts only if it is a resonator in input mode whose FACING equals
			// dir.m_122424_(). Any other end block receives nothing. The pow stored in
			// WAITFORACTIVE must fit its 0 to 15 range.
			if(curState.m_60734_() instanceof ResonatorBlock && curState.m_61143_(INPUT) && curState.m_61143_(f_54117_) == dir.m_122424_())
			{
				
				//get the power of the block and put that as waiting to recheck it
				lev.m_46597_(curPos, curState.m_61124_(WAITFORACTIVE, pow));

				//schedule a tick on that block after a delay based on the distance
				lev.m_186460_(curPos, curState.m_60734_(), (dis / 2));
			}
		}
	}

	/**
	 * Redstone connects on every side except the one where dir.m_122424_() equals FACING.
	 */
	@Override
	public boolean canConnectRedstone(BlockState state, BlockGetter lev, BlockPos pos, Direction dir)
	{
		//redstone does not connect on the one side that is ignored
		return !(dir.m_122424_() == state.m_61143_(f_54117_));
	}
	
	
}
