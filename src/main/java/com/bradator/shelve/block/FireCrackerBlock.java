/*
 * A firecracker that must be held up by the block above it and lights when used with one specific
 * item. Lighting sets LIT and schedules a tick 10 ticks later. That tick makes an explosion of
 * power 1 at the block centre that breaks no blocks, then clears the position. While lit, it
 * damages entities inside it and shows sounds and particles on the client. A neighbour update
 * lights an unlit firecracker that sits on a lit one, so lighting one spreads up a stack hanging
 * beneath each other.
 */
package com.bradator.shelve.block;

import com.bradator.shelve.init.BlockInit;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FireCrackerBlock extends Block {

	//Collision
	public static final VoxelShape AABB = Block.m_49796_(2, 0, 2 ,14 ,16 ,14);

	public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
		return AABB;
	}

	public boolean m_7898_(BlockState state, LevelReader red, BlockPos pos) {
		// Survival depends only on the downward face of the block above, so the firecracker hangs
		// rather than stands.
		return m_49863_(red, pos.m_7494_(), Direction.DOWN);
	}

	//Damage every tick
	@Override
	public void m_7892_(BlockState state, Level lev, BlockPos pos, Entity ent) {
		// An unlit firecracker is harmless; a lit one deals 1 damage on every call while an entity
		// is inside it.
		if(state.m_61143_(LIT)) {
			ent.m_6469_(DamageSource.f_19307_, 1f);
		}
	}

	//Interaction
	@SuppressWarnings("deprecation")
	public InteractionResult m_6227_(BlockState state, Level lev, BlockPos pos, Player pla, InteractionHand han, BlockHitResult res) {
		// Only this one item lights the block; every other item or an empty hand gives FAIL.
		if(pla.m_21120_(han).m_41720_().equals(Items.f_42409_)) {
			if(!lev.f_46443_) {
				light(lev,pos,state);
				lev.m_5594_(null, pos, SoundEvents.f_11942_, SoundSource.BLOCKS, 1f, 1f);
				// The lighting item loses 1 durability; if it breaks, the callback plays the break
				// effect for the hand that held it.
				pla.m_21120_(han).m_41622_(1, pla, c->{
					c.m_21190_(han);
				});
				return InteractionResult.CONSUME;

			}
			else return InteractionResult.SUCCESS;
		}else {
			return InteractionResult.FAIL;
		}

	}

	//Lit
	public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");

	public void light(Level lev, BlockPos pos, BlockState state) {
		lev.m_46597_(pos, state.m_61124_(LIT, true));
		// The 10-tick delay is the fuse; the scheduled tick below performs the explosion.
		lev.m_186460_(pos, this, 10);
	}

	//Explode
	@SuppressWarnings("deprecation")
	public void m_7458_(BlockState state, ServerLevel lev, BlockPos pos, Random ran) {
		lev.m_46672_(pos, this);
		// The explosion is centred at +0.5 on each axis; with BlockInteraction.NONE it harms
		// entities but destroys no blocks.
		lev.m_46511_(null, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 1f, Explosion.BlockInteraction.NONE);
		lev.m_46597_(pos, Blocks.f_50016_.m_49966_());
	}

	//Explosive chain
	@SuppressWarnings("deprecation")
	@Override
	public void m_6861_(BlockState state, Level lev, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
		if(lev.m_8055_(pos.m_7495_()).m_60734_().equals(BlockInit.FIRECRACKER.get())) {
			// The unlit check on this block keeps an already lit firecracker from scheduling its
			// fuse again.
			if(!state.m_61143_(LIT) && lev.m_8055_(pos.m_7495_()).m_61143_(LIT)) {
				if(!lev.f_46443_) {
					light(lev,pos,state);
				}

			}
		}
	}

	//Light particle
	@Override
	public void m_7100_(BlockState state, Level lev, BlockPos pos, Random ran) {
		if(state.m_61143_(LIT)) {
			// One random point inside the block is shared by both particle types below.
			double x = pos.m_123341_() + ran.nextDouble();
			double y = pos.m_123342_() + ran.nextDouble();
			double z = pos.m_123343_() + ran.nextDouble();
			// A 1 in 4 chance adds a high-pitched sound (pitch 2) and one extra particle; a
			// separate 1 in 2 chance adds the other particle.
			if(ran.nextInt(4) == 0) {
				lev.m_7785_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, SoundEvents.f_11913_, SoundSource.BLOCKS, 1f, 2f, false);
				lev.m_7106_(ParticleTypes.f_123813_, x, y, z, 0, 0, 0);
			}
			if(ran.nextInt(2) == 0) {
				lev.m_7106_(ParticleTypes.f_123744_, x, y, z, 0, 0, 0);
			}
		}


	}

	//Default state
	public FireCrackerBlock(BlockBehaviour.Properties prop) {
		super(prop);
		// A newly placed firecracker is always unlit.
		this.m_49959_((this.f_49792_.m_61090_()).m_61124_(LIT, false));
	}

	//Adding state
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(new Property[] {LIT});
	}


}
