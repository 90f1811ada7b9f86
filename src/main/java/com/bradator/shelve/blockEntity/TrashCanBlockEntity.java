/*
 * Block entity for the trash-can block. Its one action hands the clicked stack to ItemShrinker,
 * with the stack's own m_41613_() as the amount, so a 10-item stack is emptied by one click.
 */
package com.bradator.shelve.blockEntity;

import com.bradator.shelve.init.BlockEntityInit;
import com.bradator.shelve.util.ItemShrinker;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class TrashCanBlockEntity extends BlockEntity {
    public TrashCanBlockEntity(BlockPos pos, BlockState state) {
        // The type is resolved through BlockEntityInit.TRASH_CAN.get(), so instances can only be
        // built once that entry is registered.
        super(BlockEntityInit.TRASH_CAN.get(), pos, state);
    }

    // throws the whole clicked stack away, unless the player builds instantly
    public void intract(BlockPos pos, Level level, ItemStack stack, Player player, InteractionHand hand) {
        new ItemShrinker().ShrinkItem(player, stack, stack.m_41613_());
    }
}
