package com.bradator.shelve.item;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/*
 * Shrinks a stack unless the player can build instantly (creative mode)
 */
public class ItemShrinker
{
    public void ShrinkItem(Player player, ItemStack stack)
    {
        if (!player.m_150110_().f_35937_)
        {
            stack.m_41774_(1);
        }
    }

    public void ShrinkItem(Player player, ItemStack stack, int items)
    {
        if (!player.m_150110_().f_35937_)
        {
            stack.m_41774_(items);
        }
    }
}
