/*
 * Checks that constructing a Game loads the mod. It counts the shelve entries in the block, item
 * and block-entity registries and verifies that each block's same-named item is a BlockItem for
 * it. It also checks that every mod item is in one creative tab, then fires a mob block-break
 * event and counts the drop.
 */
package com.bradator.shelve;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.Test;

class LoadingTest {
    /**
     * Keeps registry values whose key namespace is "shelve", in the order the registry's entry set
     * yields them.
     */
    private static <V> List<V> ofMod(IForgeRegistry<V> registry) {
        return registry.getEntries().stream().filter(e -> e.getKey().getNamespace().equals("shelve")).map(Map.Entry::getValue).toList();
    }

    @Test
    void loadingRegistersEverythingAndSubscribesTheIceEvent() {
        Game game = new Game();
        List<Block> blocks = ofMod(ForgeRegistries.BLOCKS);
        List<Item> items = ofMod(ForgeRegistries.ITEMS);
        assertEquals(18, blocks.size());
        // 18 blocks each add a BlockItem through BlockInit.register, plus the 9 items in ItemInit,
        // giving 27.
        assertEquals(18 + 9, items.size());
        assertEquals(2, ofMod(ForgeRegistries.BLOCK_ENTITIES).size());
        for (Block block : blocks) {
            Item item = ForgeRegistries.ITEMS.getValue(ForgeRegistries.BLOCKS.getKey(block));
            assertSame(block, ((BlockItem) item).getBlock());
        }
        items.forEach(item -> assertSame(CreativeModeTab.f_40753_, item.getItemCategory()));

        BlockPos ice = new BlockPos(3, 1, 0);
        game.set(ice, Blocks.f_50126_);
        // Unlike ItemsTest, the block is not removed here; the event call alone has to produce the
        // one dropped item.
        ForgeEventFactory.onEntityDestroyBlock(new Creeper(game.level), ice, game.at(ice));
        assertEquals(1, game.dropped(Items.f_41980_));
    }
}
