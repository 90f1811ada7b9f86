// Stand-in for Minecraft 1.18.2: a player's 36 slots, the selected one being the main hand, and the off hand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public final List<ItemStack> offhand = new ArrayList<>(Collections.nCopies(1, ItemStack.EMPTY));
    public int selected;

    public int m_36062_() {
        for (int slot = 0; slot < items.size(); slot++) if (items.get(slot).isEmpty()) return slot;
        return -1;
    }

    // stacks onto equal items first, then fills free slots; what fits leaves the given stack
    public boolean add(ItemStack stack) {
        // This scans the 36 slots in order and never fills the off hand, unlike Minecraft, which
        // first tops up the selected slot and the off hand.
        for (ItemStack held : items) {
            if (stack.isEmpty()) return true;
            int room = held.getMaxStackSize() - held.m_41613_();
            if (!held.isEmpty() && held.m_41720_() == stack.m_41720_() && held.getDamageValue() == 0 && room > 0) {
                int moved = Math.min(room, stack.m_41613_());
                held.setCount(held.m_41613_() + moved);
                stack.m_41774_(moved);
            }
        }
        while (!stack.isEmpty()) {
            int slot = m_36062_();
            if (slot < 0) return false;
            ItemStack placed = stack.copy();
            placed.setCount(Math.min(stack.m_41613_(), stack.getMaxStackSize()));
            items.set(slot, placed);
            stack.m_41774_(placed.m_41613_());
        }
        return true;
    }

    public int countItem(Item item) {
        int count = 0;
        for (ItemStack stack : items) if (stack.m_150930_(item)) count += stack.m_41613_();
        return count;
    }
}
