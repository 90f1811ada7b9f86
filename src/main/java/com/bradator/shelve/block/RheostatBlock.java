/*
 * A DiodeBlock whose output is its input signal minus twice RESISTANCE, never below 0.
 * Right-clicks cycle RESISTANCE, and the reduced signal is reported only on the FACING side. The
 * base class uses m_5968_, m_6378_ and m_6112_ for the update handling that is not shown here.
 */
package com.bradator.shelve.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DiodeBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

public class RheostatBlock extends DiodeBlock
{

	/**
	 * Each step removes 2 strength, so the top value 7 takes away 14, leaving 1 from a full input
	 * of 15.
	 */
	public static final IntegerProperty RESISTANCE = IntegerProperty.m_61631_("resistance", 0, 7);
	
	public RheostatBlock(BlockBehaviour.Properties prop) 
	{
		super(prop);
		
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(RESISTANCE, 0).m_61124_(f_54117_, Direction.NORTH).m_61124_(f_52496_, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) 
	{
		// All three properties must be registered because the constructor's default state sets
		// each of them.
		builder.m_61104_(f_54117_).m_61104_(RESISTANCE).m_61104_(f_52496_);
		
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext con)
	{
			//determines facing
			return this.m_49966_().m_61124_(f_54117_, con.m_8125_().m_122424_()).m_61124_(RESISTANCE, 0);
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public InteractionResult m_6227_(BlockState state, Level lev, BlockPos pos, Player pla, InteractionHand han, BlockHitResult res) 
	{
		if(lev.f_46443_ == false)
		{
			// Cycling wraps after 7, so seven clicks take 0 to 7 and the eighth click returns it
			// to 0.
			lev.m_7731_(pos, state.m_61122_(RESISTANCE), 2);
			
			return InteractionResult.CONSUME;
		}

		return InteractionResult.SUCCESS;
	}
	
	@Override
	protected int m_5968_(BlockGetter lev, BlockPos pos, BlockState state) 
	{
		// Example: an input of 10 with RESISTANCE 3 gives 10 - 6 = 4, while RESISTANCE 7 gives -4,
		// which is clamped to 0 below. The cast requires the getter passed in to be a Level.
		int signal = m_7312_((Level) lev, pos, state) - state.m_61143_(RESISTANCE) * 2;
		return signal < 0 ? 0 :  signal;
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public int m_6378_(BlockState state, BlockGetter lev, BlockPos pos, Direction dir) 
    {
    	
		// Only the FACING side reports the reduced signal; every other side reports 0.
		return dir == state.m_61143_(f_54117_) ? this.m_5968_(lev, pos, state) : 0;
    }

	@Override
	protected int m_6112_(BlockState state) 
	{
		// Returns 1 for every state, whatever RESISTANCE is.
		return 1;
	}
	
	@Override
	public boolean canConnectRedstone(BlockState state, BlockGetter lev, BlockPos pos, Direction dir)
	{
		//redstone only connects along the facing axis
		if(dir == null)
		{
			return false;
		}
		// Comparing axes lets both the front and the back connect, while the two sides stay
		// unconnected.
		return dir.m_122434_() == state.m_61143_(f_54117_).m_122434_();
	}
}
