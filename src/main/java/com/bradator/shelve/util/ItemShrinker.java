package com.bradator.shelve.util;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemShrinker {
    // Items are only consumed when the player can't build instantly (not in creative mode)
    public void ShrinkItem(Player pla, ItemStack stack)
    {
        if(!pla.m_150110_().f_35937_)
            stack.m_41774_(1);        
    }
    public void ShrinkItem(Player pla, ItemStack stack, int items)
    {
        if(!pla.m_150110_().f_35937_)
            stack.m_41774_(items);        
    }
}
