/*
 * Item that, on the side where lev.f_46443_ is false, acts on the position next to the clicked
 * face. There it either places the default CREEPSHROOM state or spawns a Creeper, then takes one
 * item from the used stack and returns CONSUME. On the other side nothing changes and SUCCESS is
 * returned.
 */
package com.bradator.shelve.item;

import com.bradator.shelve.init.BlockInit;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class CreeperBudItem extends Item {

	public CreeperBudItem(Properties prop) {
		super(prop);
	}
	
    @Override
    public InteractionResult m_6225_(UseOnContext con) {
    	Level lev = con.m_43725_();
    	BlockPos pos = con.m_8083_();
    	Direction dir = con.m_43719_();
    	BlockPos relatedPos = pos.m_142300_(dir);
    	ItemStack stack = con.m_43722_();
    	if(!lev.f_46443_) {
    		// The test looks at the block under relatedPos, not under the clicked block, so the
    		// outcome depends on what lies beneath the new space.
    		if(lev.m_8055_(relatedPos.m_7495_()).m_60713_(Blocks.f_50195_)) {
    			lev.m_46597_(relatedPos, BlockInit.CREEPSHROOM.get().m_49966_());
    			lev.m_5594_(null, pos, SoundEvents.f_11839_, SoundSource.BLOCKS, 1f, 1f);
    		}else {
    			Creeper cre = EntityType.f_20558_.m_20615_(lev);
    			// Adding 0.5 to x and z centres the Creeper on the block column, while y is used
    			// as the block's own coordinate.
    			cre.m_6034_(relatedPos.m_123341_() + 0.5f, relatedPos.m_123342_(), relatedPos.m_123343_() + 0.5f);
    			lev.m_7967_(cre);
    			lev.m_5594_(null, relatedPos, SoundEvents.f_11836_, SoundSource.HOSTILE, 1f, 1f);
    		}
    		stack.m_41774_(1);
    		return InteractionResult.CONSUME;
    	}
    	return InteractionResult.SUCCESS;
    }

}
