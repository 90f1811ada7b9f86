/*
 * Stores up to six eggs as a block-state count, with a horizontal facing set opposite the placer's
 * direction. Using the block while holding an egg adds one and shrinks the held stack through
 * ItemShrinker. Using it with anything else takes one egg back into the inventory, or drops it at
 * the player. While the count is above zero the block ticks randomly; on each tick, if the block
 * beneath is of one specific type, one egg becomes a baby chicken above the carton.
 */
package com.bradator.shelve.block;

import com.bradator.shelve.init.BlockInit;
import com.bradator.shelve.util.ItemShrinker;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class EggCartonBlock extends HorizontalDirectionalBlock {

	//Collision
	public static final VoxelShape XAABB = Shapes.m_83048_(0.0, 0.0, 0.1875, 1.0, 0.4375, 0.8125);
	/**
	 * XAABB runs the full length of X and ZAABB the full length of Z; both are 0.4375 tall and
	 * span 0.1875 to 0.8125 on the other horizontal axis.
	 */
	public static final VoxelShape ZAABB = Shapes.m_83048_(0.1875, 0.0, 0.0, 0.8125, 0.4375, 1.0);

	@Override
	@SuppressWarnings("deprecation")
	public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {

		Direction direction = state.m_61143_(f_54117_);
		// A carton facing north (Z axis) gets XAABB, so the long side always lies across the
		// facing direction.
		return direction.m_122434_() == Direction.Axis.Z ? XAABB : ZAABB;
	}

	public BlockState m_5573_(BlockPlaceContext context) {
		// The opposite of the placer's horizontal direction makes the carton face the player who
		// placed it.
		return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
	}

	/// EGGCARTON AND EGG FUNCTION

	//Property 
	public static final IntegerProperty EGGS = IntegerProperty.m_61631_("eggs", 0, 6);

	//Default block state
	public EggCartonBlock(BlockBehaviour.Properties prop) {
		super(prop);
		this.m_49959_((this.f_49792_.m_61090_()).m_61124_(EGGS, 0).m_61124_(f_54117_, Direction.NORTH));
	}

	//Drop egg
	@SuppressWarnings("deprecation")
	public void m_6810_(BlockState state, Level lev, BlockPos pos, BlockState newState, boolean isMoving) {
		// Changing the egg count replaces the state with another carton state, so this check keeps
		// that from dropping eggs; only a real removal or replacement drops them.
		if (!newState.m_60713_(BlockInit.EGG_CARTON.get())) {
			// All stored eggs drop as one stack; a carton holding 4 drops a stack of 4.
			Block.m_49840_(lev, pos, new ItemStack(Items.f_42521_, state.m_61143_(EGGS)));
		}
	}

	//Adding states
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Both properties must be registered here, because the constructor and every handler set
		// or read them.
		builder.m_61104_(f_54117_,EGGS);
	}

	//Only tick randomly while eggs are stored
	@Override
	public boolean m_6724_(BlockState state) {
		// An empty carton never gets random ticks, so hatching can only start once at least one
		// egg is stored.
		return state.m_61143_(EGGS) > 0;
	}

	//Hatch an egg into a baby chicken
	@SuppressWarnings("deprecation")
	public void m_7455_(BlockState state, ServerLevel lev, BlockPos pos, Random ran) {
		// Hatching needs that one block type directly below; on any other block the eggs stay.
		if (lev.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50450_)) {
			int resl = state.m_61143_(EGGS) - 1;

			if (resl >= 0) {

				if (!lev.f_46443_) {
					// The count drops by one before the chicken is spawned, so each hatch uses up
					// exactly one egg.
					lev.m_46597_(pos, state.m_61124_(EGGS, resl));
					Chicken ckn = EntityType.f_20555_.m_20615_(lev);
					ckn.m_6863_(true);
					// The chicken is placed at the centre of the carton's top face: x + 0.5, y +
					// 1, z + 0.5.
					ckn.m_6034_(pos.m_123341_() + 0.5F, pos.m_123342_() + 1.0F, pos.m_123343_() + 0.5F);
					lev.m_5594_(null, pos, SoundEvents.f_12533_, SoundSource.BLOCKS, 1F, 1F);
					lev.m_7967_(ckn);
				}

			}
		}
	}

	//Put egg and take egg
	@SuppressWarnings("deprecation")
	public InteractionResult m_6227_(BlockState state, Level lev, BlockPos pos, Player pla, InteractionHand han, BlockHitResult res) {
		ItemShrinker shr = new ItemShrinker();
		ItemStack stack = pla.m_21120_(han);
		// Holding an egg takes the insert path; any other item, including an empty hand, takes the
		// remove path.
		if (stack.m_150930_(Items.f_42521_)) {
			int resl = state.m_61143_(EGGS) + 1;

			// Six is the property's maximum; with 6 stored, resl is 7, so the use fails and
			// nothing is consumed.
			if (resl <= 6) {

				// The client only returns SUCCESS; the server plays the sound, changes the state,
				// takes the egg and returns CONSUME.
				if (!lev.f_46443_) {
					lev.m_5594_(null, pos, SoundEvents.f_11991_, SoundSource.BLOCKS, 1F, 1F);
					lev.m_46597_(pos, state.m_61124_(EGGS, resl));

					//Use shrinker to shrink egg from players hand
					shr.ShrinkItem(pla, stack);
					return InteractionResult.CONSUME;
				} else {
					return InteractionResult.SUCCESS;
				}

			}
			else return InteractionResult.FAIL;
		} else {
			int resl = state.m_61143_(EGGS) - 1;

			// With 0 stored, resl is -1, so there is nothing to take out and the use fails.
			if (resl >= 0) {

				if (!lev.f_46443_) {
					lev.m_5594_(null, pos, SoundEvents.f_12019_, SoundSource.BLOCKS, 1F, 1F);
					lev.m_46597_(pos, state.m_61124_(EGGS, resl));
					// The egg goes into the inventory if it fits; if adding it returns false, it
					// is dropped at the player instead.
					if(!pla.m_36356_(new ItemStack(Items.f_42521_, 1))) pla.m_36176_(new ItemStack(Items.f_42521_, 1), true);
					return InteractionResult.CONSUME;
				} else {
					return InteractionResult.SUCCESS;
				}

			}
			else return InteractionResult.FAIL;
		}

	}

}
