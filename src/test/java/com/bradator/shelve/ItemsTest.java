/*
 * JUnit tests for the mod's items: the creeper bud, handheld dispenser, transmutation magnet and
 * turf, the three loot boxes, and a block-break event for mobs. Most tests use the per-instance
 * Game with ground at the origin. The box tests open a new box in a new level up to TRIES times
 * and classify each outcome. They pass once every expected outcome has turned up, using the loot
 * tables and the English lang file read from the resources to check items and messages.
 */
package com.bradator.shelve;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bradator.shelve.init.BlockInit;
import com.bradator.shelve.init.ItemInit;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.entity.projectile.ThrownEgg;
import net.minecraft.world.entity.projectile.ThrownExperienceBottle;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ItemsTest {
    /**
     * Upper bound on boxes opened per box test; if a random outcome still hasn't appeared after
     * this many opens, the final assertEquals fails instead of the loop running on.
     */
    private static final int TRIES = 5000;
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own Game and
     * level.
     */
    private final Game game = new Game();
    private final BlockPos ground = new BlockPos(0, 0, 0);

    @Test
    void creeperBudPlantsACreepshroomOnMyceliumElseSpawnsACreeper() {
        // The first block takes the bud's planting case; the one at x = 2 takes the creeper case.
        game.set(ground, Blocks.f_50195_);
        game.set(new BlockPos(2, 0, 0), Blocks.f_50493_);
        // Even with this ability flag set, the two uses below take the bud stack from 3 to 1.
        game.player.m_150110_().f_35937_ = true;
        ItemStack buds = game.hold(ItemInit.CREEPER_BUD.get(), 3);
        game.useOn(ground, Direction.UP);
        assertSame(BlockInit.CREEPSHROOM.get(), game.at(ground.m_7494_()).m_60734_());
        game.useOn(new BlockPos(2, 0, 0), Direction.UP);
        // The creeper appears one block above the clicked block, at (2, 1, 0).
        assertEquals(new BlockPos(2, 1, 0), game.entities(Creeper.class).get(0).m_142538_());
        assertEquals(1, buds.m_41613_());
    }

    /**
     * The dispenser goes in the main hand and the ammo in the off hand. The item's main-hand use
     * is then called directly, so no block hit is involved.
     */
    private void useDispenserWith(ItemStack ammo) {
        game.hold(ItemInit.HANDHELD_DISPENSER.get(), 1);
        game.player.setItemInHand(InteractionHand.OFF_HAND, ammo);
        ItemInit.HANDHELD_DISPENSER.get().m_7203_(game.level, game.player, InteractionHand.MAIN_HAND);
    }

    @Test
    void handheldDispenserShootsTheAmmoInTheOtherHand() {
        // Map.of takes at most ten pairs and rejects duplicate keys. Two of the ammo items map to
        // ThrownPotion, which is why exactly two ThrownPotion entities exist after the loop.
        Map<Item, Class<? extends Entity>> shots = Map.of(Items.f_42412_, AbstractArrow.class, Items.f_42452_, Snowball.class,
                Items.f_42736_, ThrownPotion.class, Items.f_42739_, ThrownPotion.class, Items.f_42521_, ThrownEgg.class,
                Items.f_42612_, ThrownExperienceBottle.class);
        shots.forEach((ammo, shot) -> {
            // Two of each ammo, so one shot leaves a count of 1.
            ItemStack stack = new ItemStack(ammo, 2);
            useDispenserWith(stack);
            assertEquals(1, stack.m_41613_(), ammo::toString);
            assertFalse(game.entities(shot).isEmpty(), ammo::toString);
        });
        assertEquals(2, game.entities(ThrownPotion.class).size());
        assertSame(Items.f_42452_, game.entities(Snowball.class).get(0).getItem().m_41720_());

        // Turning to yRot 180 and putting a block at (0, 2, 0) sets up the fireball shot. The
        // fireball must then have one power field negative and the other positive, and have no
        // gravity.
        game.player.setYRot(180);
        game.set(new BlockPos(0, 2, 0), Blocks.f_50493_);
        useDispenserWith(new ItemStack(Items.f_42613_, 1));
        SmallFireball fireball = game.entities(SmallFireball.class).get(0);
        assertTrue(fireball.f_36815_ < 0 && fireball.f_36814_ > 0 && fireball.isNoGravity());
        assertSame(Items.f_42613_, fireball.getItem().m_41720_());
    }

    @Test
    void handheldDispenserSparesCreativeAmmoAndShootsNothingWithoutAmmo() {
        // With an empty off hand, no entity besides the player may appear.
        useDispenserWith(ItemStack.EMPTY);
        assertTrue(game.entities(Entity.class).stream().allMatch(e -> e == game.player));
        ItemStack spectral = new ItemStack(Items.f_42737_, 2);
        // Another arrow-type ammo still costs one per shot: 2 becomes 1, and exactly one
        // AbstractArrow exists.
        useDispenserWith(spectral);
        assertEquals(1, spectral.m_41613_());
        assertEquals(1, game.entities(AbstractArrow.class).size());
        // Once the ability flag is set, the eggs stay at 2 after a shot.
        game.player.m_150110_().f_35937_ = true;
        ItemStack eggs = new ItemStack(Items.f_42521_, 2);
        useDispenserWith(eggs);
        assertEquals(2, eggs.m_41613_());
    }

    @Test
    void transmutationMagnetTurnsBlocksIntoOthersWithDrops() {
        // Seven pairs, each giving the block before a magnet use and the block expected after it.
        Map<Block, Block> turns = Map.of(Blocks.f_50701_, Blocks.f_50181_, Blocks.f_50330_, Blocks.f_50141_, Blocks.f_152475_,
                Blocks.f_50016_, Blocks.f_49993_, Blocks.f_49992_, Blocks.f_50135_, Blocks.f_49992_, Blocks.f_50546_, Blocks.f_50493_,
                Blocks.f_50450_, Blocks.f_50137_);
        // The magnet stays in hand for every use; ground is reset to the source block before each
        // one.
        game.hold(ItemInit.TRANSMUTATION_MAGNET.get(), 1);
        turns.forEach((from, to) -> {
            game.set(ground, from);
            game.useOn(ground, Direction.UP);
            assertSame(to, game.at(ground).m_60734_(), from::toString);
        });
        // shroomlight and the redstone block always drop; glow lichen and red sand add one more only by chance
        int dust = game.dropped(Items.f_42525_), redstone = game.dropped(Items.f_42451_);
        assertTrue(dust == 2 || dust == 3, "glowstone dust " + dust);
        assertTrue(redstone == 4 || redstone == 5, "redstone " + redstone);
    }

    @Test
    void transmutationMagnetAndTurfLeaveOtherBlocksAlone() {
        // A block the magnet has no pair for stays as it was, and no item entity appears.
        game.set(ground, Blocks.f_50493_);
        game.hold(ItemInit.TRANSMUTATION_MAGNET.get(), 1);
        game.useOn(ground, Direction.UP);
        assertSame(Blocks.f_50493_, game.at(ground).m_60734_());
        assertTrue(game.entities(ItemEntity.class).isEmpty());
        game.set(ground, Blocks.f_49992_);
        // Turf used on a block it does not convert keeps its count of 2.
        ItemStack turf = game.hold(ItemInit.TURF.get(), 2);
        game.useOn(ground, Direction.UP);
        assertSame(Blocks.f_49992_, game.at(ground).m_60734_());
        assertEquals(2, turf.m_41613_());
    }

    @Test
    void turfGrowsGrassOnDirt() {
        game.set(ground, Blocks.f_50493_);
        ItemStack turf = game.hold(ItemInit.TURF.get(), 2);
        // One use converts the block and spends one turf, 2 becoming 1.
        game.useOn(ground, Direction.UP);
        assertSame(Blocks.f_50440_, game.at(ground).m_60734_());
        assertEquals(1, turf.m_41613_());
    }

    /**
     * Reads only pools[0].entries[*].name from the JSON file and looks each name up in the item
     * registry. Later pools are ignored.
     */
    private static Set<Item> table(String path) {
        Set<Item> items = new HashSet<>();
        JsonObject json = JsonParser.parseReader(new InputStreamReader(ItemsTest.class.getResourceAsStream("/data/shelve/loot_tables/boxes/" + path + ".json"))).getAsJsonObject();
        json.getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries").forEach(e ->
                items.add(ForgeRegistries.ITEMS.getValue(new ResourceLocation(e.getAsJsonObject().get("name").getAsString()))));
        return items;
    }

    // opens a fresh box in a fresh level and names what came of it: the loot table it came from, else the message
    private static String open(Item box, Set<Item> trash, Set<Item> treasure, Predicate<Game> extra, Set<String> seen) {
        Game game = new Game();
        // Puts a block in the player's column at (0, 0, 3), below the player standing at y 1.
        game.set(new BlockPos(0, 0, 3), Blocks.f_50493_);
        ItemStack stack = game.hold(box, 1);
        box.m_7203_(game.level, game.player, InteractionHand.MAIN_HAND);
        // extra is checked before the inventory is read and adds "extra" to seen directly, apart
        // from the string this method returns.
        if (extra.test(game)) seen.add("extra");
        // Exactly two non-empty stacks means the box turned into the empty box and one loot stack
        // was added. Any other count is treated as a message outcome.
        List<ItemStack> held = game.player.m_150109_().items.stream().filter(s -> !s.isEmpty()).toList();
        if (held.size() == 2) {
            assertTrue(stack.isEmpty());
            assertTrue(held.stream().anyMatch(s -> s.m_150930_(ItemInit.EMPTY_BOX.get())));
            Item loot = held.stream().filter(s -> !s.m_150930_(ItemInit.EMPTY_BOX.get())).findFirst().orElseThrow().m_41720_();
            assertTrue(trash.contains(loot) || treasure.contains(loot), loot::toString);
            // An item listed in both tables counts as trash, since trash is checked first.
            return trash.contains(loot) ? "trash" : "treasure";
        }
        // The first chat message decides, and its key must exist in the lang file. The cooldown
        // key means the box stayed in hand on cooldown; any other key means the box was used up
        // with exactly one explosion.
        String message = ((TranslatableComponent) game.player.messages.get(0)).getKey();
        assertTrue(LANG.has(message));
        if (message.equals("text.openbutnot.message")) assertTrue(!stack.isEmpty() && game.player.m_36335_().isOnCooldown(box));
        else assertTrue(stack.isEmpty() && game.level.explosions.size() == 1);
        return message;
    }

    /**
     * A static field, so it is set when the class loads, before any test calls open, even though
     * it is declared after it.
     */
    private static final JsonObject LANG = JsonParser.parseReader(new InputStreamReader(
            ItemsTest.class.getResourceAsStream("/assets/shelve/lang/en_us.json"))).getAsJsonObject();

    /**
     * Stops early once seen holds every expected outcome, then requires seen to equal expected
     * exactly, so an unexpected outcome also fails. With four expected outcomes and TRIES at 5000,
     * at most 5000 boxes are opened.
     */
    private static void openUntilAllSeen(Item box, String tables, Predicate<Game> extra, Set<String> expected) {
        Set<Item> trash = table(tables + "_trash"), treasure = table(tables + "_treasure");
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < TRIES && !seen.containsAll(expected); i++) seen.add(open(box, trash, treasure, extra, seen));
        assertEquals(expected, seen);
    }

    @Test
    void mysteriousBoxIsLockedExplodesOrGivesTrashOrTreasure() {
        // The predicate is always false, so "extra" never appears; the four outcomes are two loot
        // kinds and two message keys.
        openUntilAllSeen(ItemInit.MYSTERIOUS_BOX.get(), "mysterious", game -> false,
                Set.of("trash", "treasure", "text.openbutnot.message", "text.boomnothing.message"));
    }

    @Test
    void marineBoxGivesLootAndSometimesWaterAboveThePlayer() {
        // Counts as extra when a particular block stands at (0, 3, 3), in the player's column two
        // blocks above its feet.
        openUntilAllSeen(ItemInit.MARINE_BOX.get(), "marine", game -> game.at(new BlockPos(0, 3, 3)).m_60713_(Blocks.f_49990_),
                Set.of("trash", "treasure", "extra"));
    }

    @Test
    void infernalBoxGivesLootAndSometimesSetsThePlayerOnFire() {
        // Counts as extra only when the player's remaining fire ticks are exactly 60.
        openUntilAllSeen(ItemInit.INFERNAL_BOX.get(), "infernal", game -> game.player.getRemainingFireTicks() == 60,
                Set.of("trash", "treasure", "extra"));
    }

    @Test
    void aFullInventoryGetsTheLootDroppedAtThePlayer() {
        // Slots 1 to 35 are filled, leaving slot 0 for the box in the main hand. After the box
        // becomes the empty box the loot has no room, so it must appear as an item entity.
        for (int slot = 1; slot < 36; slot++) game.player.m_150109_().items.set(slot, new ItemStack(Items.f_42383_));
        game.hold(ItemInit.MARINE_BOX.get(), 1);
        ItemInit.MARINE_BOX.get().m_7203_(game.level, game.player, InteractionHand.MAIN_HAND);
        assertTrue(game.player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(ItemInit.EMPTY_BOX.get()));
        ItemEntity loot = game.entities(ItemEntity.class).get(0);
        assertTrue(table("marine_trash").contains(loot.getItem().m_41720_()) || table("marine_treasure").contains(loot.getItem().m_41720_()));
    }

    @Test
    void iceBrokenByAMobDropsIceAndOtherBlocksDropNothing() {
        // The creeper is never added to the level; it only serves as the breaking entity passed to
        // the event.
        Creeper creeper = new Creeper(game.level);
        BlockPos ice = new BlockPos(1, 0, 0);
        game.set(ice, Blocks.f_50126_);
        game.set(ground, Blocks.f_50493_);
        for (BlockPos pos : new BlockPos[] {ice, ground})
            if (ForgeEventFactory.onEntityDestroyBlock(creeper, pos, game.at(pos))) game.level.m_46961_(pos, true);
        assertTrue(game.at(ice).isAir() && game.at(ground).isAir());
        assertEquals(1, game.entities(ItemEntity.class).size());
        assertEquals(1, game.dropped(Items.f_41980_));
    }
}
