/*
 * Item that, where lev.m_5776_() is false, turns a block of Blocks.f_50493_ into the default state
 * of Blocks.f_50440_. It then plays a sound and shrinks the stack in the context's hand through
 * ItemShrinker. CONSUME is returned whether or not the block matched, and when m_5776_() is true
 * the call defers to the superclass m_6225_.
 */
package com.bradator.shelve.item;

import com.bradator.shelve.util.ItemShrinker;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class TurfItem extends Item {

	public TurfItem(Properties properties) {
		super(properties);
	}
	
	@Override
    public InteractionResult m_6225_(UseOnContext context) {
    	Level lev = context.m_43725_();
    	BlockPos pos = context.m_8083_();
    	BlockState sta = lev.m_8055_(pos);
    	Player pla = context.m_43723_();
    	InteractionHand han = context.m_43724_();
    	ItemStack stack = pla.m_21120_(han);
    	ItemShrinker shr = new ItemShrinker();
    	
    	if(lev.m_5776_()) {
    		return super.m_6225_(context);
    	}else {
    		// Only the block type is compared, so any state of f_50493_ qualifies, unlike the
    		// default-state comparison in TransmutationMagnetItem.
    		if(sta.m_60734_().equals(Blocks.f_50493_)) {
    			lev.m_46597_(pos, Blocks.f_50440_.m_49966_());
    			lev.m_5594_(null, pos, SoundEvents.f_11991_, SoundSource.BLOCKS, 1f, 1f);
    			// The stack shrinks only on a successful conversion, and unlike
    			// HandheldDispenserItem there is no check of the player's f_35937_ flag.
    			shr.ShrinkItem(pla, stack);
    		}
    		return InteractionResult.CONSUME;
    	}
    }

}
