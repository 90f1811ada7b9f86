/*
 * Listens for a living entity destroying a block and, when the block at that position matches
 * Blocks.f_50126_, passes a one-item Items.f_41980_ stack to Block.m_49840_ with the level and
 * position.
 */
package com.bradator.shelve.event;

import com.bradator.shelve.Shelve;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.LivingDestroyBlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers the static handler below automatically, so no instance is needed.
 */
@Mod.EventBusSubscriber(modid = Shelve.MOD_ID)
public class DestroyEvent {
    @SubscribeEvent
    public static void destroyEvent(LivingDestroyBlockEvent evt) {
        Level lev = evt.getEntity().m_183503_();
        BlockPos pos = evt.getPos();
        BlockState state = lev.m_8055_(pos);
        // Any other block leaves the event untouched, and the stack size stays one whatever the
        // entity.
        if (state.m_60713_(Blocks.f_50126_)) Block.m_49840_(lev, pos, new ItemStack(Items.f_41980_, 1));
    }
}
