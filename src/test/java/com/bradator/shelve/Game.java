/*
 * Test fixture that loads the mod into a server level and adds one player at (0.5, 1, 3.5). It
 * drives that player's item uses and block clicks by calling the held item's or the block's hook
 * directly, with a BlockHitResult at the block's centre. Tests read results back through at,
 * entities and dropped, the last two scanning a box from -64 to 64 on each axis.
 */
package com.bradator.shelve;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;

// The mod loaded by the stand-in host, and a player's clicks in its level.
public final class Game {
    public final ServerLevel level = ModLoader.load();
    public final Player player = new Player(level);

    public Game() {
        // Three blocks along z from the origin, away from the test blocks built around (0, 0, 0)
        // and (0, 1, 0).
        player.m_6034_(0.5, 1, 3.5);
        level.m_7967_(player);
    }

    public BlockState at(BlockPos pos) {
        return level.m_8055_(pos);
    }

    public void set(BlockPos pos, Block block) {
        level.m_46597_(pos, block.m_49966_());
    }

    public ItemStack hold(ItemLike item, int count) {
        ItemStack stack = new ItemStack(item, count);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    // the player, looking along yRot, uses what is in hand on a face of the block at pos
    public InteractionResult useOn(BlockPos pos, Direction face) {
        // The hit point is the block centre whatever face is passed, so only face and pos change
        // the context.
        Vec3 hit = Vec3.atCenterOf(pos);
        return player.m_21120_(InteractionHand.MAIN_HAND).m_41720_().m_6225_(
                new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(hit, face, pos, false)));
    }

    // places the block's item on top of the block under pos
    public BlockState place(Block block, BlockPos pos) {
        hold(block, 1);
        // Clicks the top face of the block below, so pos needs a block beneath it, or the
        // placement has nothing to land on.
        useOn(pos.m_7495_(), Direction.UP);
        return at(pos);
    }

    public InteractionResult click(BlockPos pos) {
        BlockState state = at(pos);
        return state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
    }

    public <T extends Entity> List<T> entities(Class<T> type) {
        return level.m_45976_(type, new AABB(-64, -64, -64, 64, 64, 64));
    }

    public int dropped(ItemLike item) {
        // Sums stack counts over every dropped-item entity whose stack matches the item, so
        // entities holding 2 and 3 give 5.
        return entities(ItemEntity.class).stream().filter(e -> e.getItem().m_150930_(item.m_5456_())).mapToInt(e -> e.getItem().m_41613_()).sum();
    }
}
