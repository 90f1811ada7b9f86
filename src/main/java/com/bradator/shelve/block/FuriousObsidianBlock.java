/*
 * Hurts any entity that steps on the block by 1 point with a fixed damage source. On client
 * animation ticks it sometimes shows a particle just outside one of its faces, leaving out the top
 * face and any face that a sturdy neighbour covers.
 */
package com.bradator.shelve.block;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class FuriousObsidianBlock extends Block{
	public FuriousObsidianBlock(BlockBehaviour.Properties prop) {
		super(prop);
	}
	
	@Override
	public void m_141947_(Level lev, BlockPos pos, BlockState state, Entity ent) {
		ent.m_6469_(DamageSource.f_19309_, 1f);
	}
	
	//Furious particle
	public void m_7100_(BlockState state, Level lev, BlockPos pos, Random ran) {
	      // Particles appear on average on only 1 in 5 animation calls.
	      if (ran.nextInt(5) == 0) {
	    	  Direction direction = Direction.m_122404_(ran);
	    	  // The top face is skipped; each of the other five directions can be chosen.
	    	  if (direction != Direction.UP) {
	    		  BlockPos blockpos = pos.m_142300_(direction);
	    		  BlockState blockstate = lev.m_8055_(blockpos);
	    		  // A face stays hidden only when this block can occlude and the neighbour's
	    		  // facing side is sturdy; otherwise the particle is shown.
	    		  if (!state.m_60815_() || !blockstate.m_60783_(lev, blockpos, direction.m_122424_())) {
	    			  // On the chosen axis the particle sits 0.6 from the centre, just outside the
	    			  // face; for example, EAST gives offsetX = 0.5 + 1 × 0.6 = 1.1, while the
	    			  // other two axes are random within the block.
	    			  double offsetX = direction.m_122429_() == 0 ? ran.nextDouble() : 0.5D + direction.m_122429_() * 0.6D;
	    			  double offsetY = direction.m_122430_() == 0 ? ran.nextDouble() : 0.5D + direction.m_122430_() * 0.6D;
	    			  double offsetZ = direction.m_122431_() == 0 ? ran.nextDouble() : 0.5D + direction.m_122431_() * 0.6D;
	    			  lev.m_7106_(ParticleTypes.f_123800_, pos.m_123341_() + offsetX, pos.m_123342_() + offsetY, pos.m_123343_() + offsetZ, 0.0D, 0.0D, 0.0D);
	    		  }
	    	  } 
	      }
	   }
}
