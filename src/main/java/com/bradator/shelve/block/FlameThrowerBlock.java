/*
 * A flame thrower that charges through LOADING 0 to 3 and fires when powered at full charge.
 * Placing it schedules a tick 40 ticks later. Each tick either clears ACTIVED or, below full
 * charge, adds one loading step with sound and rising particles. Neighbour changes call
 * updateState: while ACTIVED it schedules a tick 2 ticks later to clear the flag. Otherwise a
 * redstone signal at LOADING 3 sets ACTIVED, resets LOADING to 0 and calls shoot, which launches a
 * small fireball from the block ahead along FACING and sprays particles.
 */
package com.bradator.shelve.block;

import com.bradator.shelve.util.FacingTransformaer;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class FlameThrowerBlock extends Block {

	//Facing
	public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
	public BlockState m_5573_(BlockPlaceContext context) {
		// The opposite of the placer's horizontal direction makes the block face the player who
		// placed it.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	//Loading
	public static final IntegerProperty LOADING = IntegerProperty.m_61631_("loading", 0, 3);

	//Actived
	public static final BooleanProperty ACTIVED = BooleanProperty.m_61465_("actived");

	//Import default state
	public FlameThrowerBlock(BlockBehaviour.Properties prop) {
		super(prop);
		// A new flame thrower faces north, is unloaded and inactive, so it cannot fire until it
		// has loaded three times.
		this.m_49959_((this.f_49792_.m_61090_()).m_61124_(FACING, Direction.NORTH).m_61124_(LOADING, 0).m_61124_(ACTIVED, false));
	}

	//Adding state
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(new Property[] {FACING, LOADING, ACTIVED});
	}

	//Tick
	@Override
	public void m_6807_(BlockState state, Level lev, BlockPos pos, BlockState old, boolean isMoving) {
		lev.m_186460_(pos, this, 40);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void m_7458_(BlockState state, ServerLevel lev, BlockPos pos, Random ran) {
		
		//If actived disengage
		if(state.m_61143_(ACTIVED)) {
			if(!lev.f_46443_) {
				lev.m_46597_(pos, state.m_61124_(ACTIVED, false));
			}
		}
		
		//If below 3 load one step further
		else if(state.m_61143_(LOADING) < 3) {
			if(!lev.f_46443_) {
				lev.m_46597_(pos, state.m_61124_(LOADING, state.m_61143_(LOADING) + 1));
				lev.m_5594_(null, pos, SoundEvents.f_11783_, SoundSource.BLOCKS, 1f, 1f);
			}
			// A count of 0 makes the three offsets act as a velocity scaled by the last argument,
			// so each particle rises at 0.5 from a random point on the top face.
			lev.m_8767_(ParticleTypes.f_123756_, pos.m_123341_() + ran.nextDouble(), pos.m_123342_() + 1, pos.m_123343_() + ran.nextDouble(), 0, 0, 0.5, 0, 1);
		}
		
	}

	//Fire particle for effect
	@Override
	public void m_7100_(BlockState state, Level lev, BlockPos pos, Random ran) {
		// One random value serves as the x, y and z offset, so each particle starts on the block's
		// diagonal.
		double x = ran.nextDouble();
		int x2 = 0;
		int z2 = 0;
		// x2 and z2 give a unit step along FACING and are used as the particle velocity; for
		// example, EAST gives (1, 0) and NORTH gives (0, -1).
		switch(state.m_61143_(FACING)) {
		case NORTH:
			x2 = 0;
			z2 = -1;
			break;
		case SOUTH:
			x2 = 0;
			z2 = 1;
			break;
		case EAST:
			x2 = 1;
			z2 = 0;
			break;
		case WEST:
			x2 = -1;
			z2 = 0;
			break;
		default:
			x2 = 0;
			z2 = -1;
			break;
		}


		// The loop runs 11 times (0 to 10), so an active block spawns 11 particles per call, all
		// at the same point.
		for(int i = 0;i <= 10; i++) {
			if(state.m_61143_(ACTIVED)) {
				lev.m_7106_(ParticleTypes.f_123756_, pos.m_123341_() + x, pos.m_123342_() + x, pos.m_123343_() + x, x2, 0, z2);
			}
		}
	}

	//Check if its should be activated
	@Override
	public void m_6861_(BlockState state, Level lev, BlockPos pos, Block b, BlockPos fromPos, boolean isMoving) {
		updateState(lev, pos, state);
	}

	public void updateState(Level lev, BlockPos pos, BlockState state) {
		if(!lev.f_46443_) {
			//If actived go to onTick
			if(state.m_61143_(ACTIVED)) {
				// A neighbour change while active only schedules the tick 2 ticks later that
				// clears ACTIVED; it never fires again during that time.
				lev.m_186460_(pos, this, 2);
			}else {
				//Shoot if found signal and fully loaded
				if(lev.m_46753_(pos) && state.m_61143_(LOADING) == 3) {
					lev.m_5594_(null, pos, SoundEvents.f_11874_, SoundSource.BLOCKS, 1f, 1f);
					lev.m_46597_(pos, state.m_61124_(ACTIVED, true));
					// The second set overwrites the first, so the block ends up ACTIVED with
					// LOADING 0 and must load three more steps before the next shot.
					lev.m_46597_(pos, state.m_61124_(ACTIVED, true).m_61124_(LOADING, 0));
					shoot(lev,pos,state);
				}
			}
		}
	}

	//Let it shoot some fireball and spit some fire
	public void shoot(Level lev, BlockPos pos, BlockState state) {
		Random ran = new Random();
		//Set fireball position
		BlockPos pos1 = pos.m_142300_(state.m_61143_(FACING));

		SmallFireball sfb = EntityType.f_20527_.m_20615_(lev);

		sfb.m_6034_(pos1.m_123341_() + 0.5, pos1.m_123342_() + 0.5D, pos1.m_123343_() + 0.5);

		// The fireball's push along X and Z is one quarter of the values FacingTransformaer gives
		// for this state.
		sfb.f_36813_ = FacingTransformaer.FacingToPosRelativeX(state)/4.0;

		// There is no vertical push, so the fireball travels level.
		sfb.f_36814_ = 0;

		sfb.f_36815_ = FacingTransformaer.FacingToPosRelativeZ(state)/4.0;

		if (!lev.f_46443_) {
			lev.m_7967_(sfb);
		}
		// The cast holds because shoot is only called from updateState's server-side branch; each
		// of the 10 particles starts one step ahead along the facing and gets a random spread of
		// ±0.5 per axis.
		for (int i = 0; i < 10; i++) {
			((ServerLevel)lev).m_8767_(ParticleTypes.f_123744_, pos.m_123341_() + 0.5 + FacingTransformaer.FacingToPosRelativeX(state), pos.m_123342_() + 0.5, pos.m_123343_() + 0.5 + FacingTransformaer.FacingToPosRelativeZ(state), 0, FacingTransformaer.FacingToPosRelativeX(state) + ran.nextDouble() -0.5, ran.nextDouble() - 0.5, FacingTransformaer.FacingToPosRelativeZ(state) + ran.nextDouble()- 0.5, 1);
		}
	}

}
