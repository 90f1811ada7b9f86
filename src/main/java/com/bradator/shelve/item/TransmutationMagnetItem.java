/*
 * Item that, on the side where lev.f_46443_ is false, runs a fixed list of transmutate rules
 * against the clicked position and returns CONSUME, while the other side returns SUCCESS. Each
 * call reads the block state afresh, so once one rule replaces the block, later rules see the
 * replacement. A result that matches a later rule can therefore be transformed again in the same
 * use.
 */
package com.bradator.shelve.item;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class TransmutationMagnetItem extends Item {

	public TransmutationMagnetItem(Properties properties) {
		super(properties);
	}
	
	@Override
    public InteractionResult m_6225_(UseOnContext con) {
    	BlockPos pos = con.m_8083_();
    	Level lev = con.m_43725_();
    	if(!lev.f_46443_) {
    		// The arguments after item are drop count, chance bound and replacement. With 4 and 1
    		// here, four items drop every time, while with 1 and 50 below, one item drops when the
    		// roll in 0..49 comes out 0.
    		transmutate(lev, pos, Blocks.f_50701_, Items.f_42525_, 2, 1, Blocks.f_50181_);
    		transmutate(lev, pos, Blocks.f_50330_, Items.f_42451_, 4, 1, Blocks.f_50141_);
    		transmutate(lev, pos, Blocks.f_152475_, Items.f_42525_, 1, 6, Blocks.f_50016_);
    		transmutate(lev, pos, Blocks.f_49993_, Items.f_42451_, 1, 20, Blocks.f_49992_);
    		transmutate(lev, pos, Blocks.f_50135_, Items.f_42586_, 1, 50, Blocks.f_49992_);
    		transmutate(lev, pos, Blocks.f_50546_, Items.f_41832_, 1, 4, Blocks.f_50493_);
    		transmutate(lev, pos, Blocks.f_50135_, Items.f_42586_, 1, 50, Blocks.f_49992_);
    		transmutate(lev, pos, Blocks.f_50450_, Items.f_42542_, 1, 10, Blocks.f_50137_);
            return InteractionResult.CONSUME;
        }else {
        	return InteractionResult.SUCCESS;
        }
    }
	
	// replaces block with resblock; drops count of item with a chance of 1 in rand
	public void transmutate(Level lev, BlockPos pos, Block block, Item item, int count, int rand, Block resblock) {
		// A new Random is made on every call. rand must be at least 1 because nextInt throws
		// IllegalArgumentException for a bound of zero or less, and the roll is drawn even when
		// the block does not match.
		Random ran = new Random();
		int roll = ran.nextInt(rand);
		BlockState state = lev.m_8055_(pos);
        // The match uses equals against the block's default state, so a state of the same block
        // with any non-default property is left alone.
        if(state.equals(block.m_49966_())) {
        	// The original block is removed first, then the optional drop spawns at pos, and
        	// finally resblock's default state is placed there.
        	lev.m_46961_(pos, false);
        	if(roll == 0)
        		Block.m_49840_(lev, pos, new ItemStack(item, count));
    		lev.m_46597_(pos, resblock.m_49966_());
        }
	}

}
