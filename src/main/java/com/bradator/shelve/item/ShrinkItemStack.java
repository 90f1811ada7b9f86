package com.bradator.shelve.item;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ShrinkItemStack {

    /**
     * This method shrinks item by one if the player isn't in creative mode.
     * <p>
     * The goal is to remove 1 item from players hand no matter the stack size.
     *
     * @param player player variable to gain access to getAbilities().
     * @param item item variable to access the Item Stack.
     */
    public void ShrinkItem(Player player, ItemStack item) {
        if (!player.m_150110_().f_35937_) {
            item.m_41774_(1);
        }
    }

    /**
     * This method allows passing of an extra int variable.
     * This way you can select how much to shrink the item by.
     *
     * @param player player variable to gain access to getAbilities().
     * @param item item variable to access the Item Stack.
     * @param amount how many items to shrink.
     */
    public void ShrinkItem(Player player, ItemStack item, int amount) {
        if (!player.m_150110_().f_35937_) {
            item.m_41774_(amount);
        }
    }

}
