/*
 * JUnit tests for the mod's placeable blocks, each in a fresh Game. Blocks are placed at pos (0,
 * 1, 0) through the player's own item use, then driven by clicks, level ticks and forced random
 * ticks. Assertions read block-state properties, entity health, dropped items, explosions and
 * fluid ticks to pin down the bear trap, bridge, cheese cake, egg carton, firecracker, furious
 * obsidian, milk cauldron, trash can, V and water cage.
 */
package com.bradator.shelve;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bradator.shelve.block.BearTrapBlock;
import com.bradator.shelve.block.BridgeBlock;
import com.bradator.shelve.block.CheeseCakeBlock;
import com.bradator.shelve.block.EggCartonBlock;
import com.bradator.shelve.block.FireCrackerBlock;
import com.bradator.shelve.block.MilkCauldron;
import com.bradator.shelve.block.V;
import com.bradator.shelve.block.WaterCageBlock;
import com.bradator.shelve.blockEntity.TrashCanBlockEntity;
import com.bradator.shelve.init.BlockInit;
import com.bradator.shelve.init.ItemInit;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class PlayerBlocksTest {
    private final Game game = new Game();
    /**
     * One above the origin, so placeOn's support goes at the origin and placement clicks its top
     * face.
     */
    private final BlockPos pos = new BlockPos(0, 1, 0);

    /**
     * The support is set first, since Game.place clicks the top of the block below pos.
     */
    private BlockState placeOn(Block support, Block block) {
        game.set(pos.m_7495_(), support);
        return game.place(block, pos);
    }

    /**
     * The entity is positioned before it is added, so it enters the level at the given
     * coordinates.
     */
    private <T extends Entity> T spawn(T entity, double x, double y, double z) {
        entity.m_6034_(x, y, z);
        game.level.m_7967_(entity);
        return entity;
    }

    private Creeper creeperAt(double x, double y, double z) {
        return spawn(new Creeper(game.level), x, y, z);
    }

    @Test
    void bearTrapCatchesAnEntityAndTakesASwordAsSpikes() {
        placeOn(Blocks.f_50493_, BlockInit.BEAR_TRAP.get());
        Creeper creeper = creeperAt(0.5, 1, 0.5);
        // One tick with the creeper in the trap must set ACTIVED, give a signal of 15 read from
        // the north side, and set a stuck-speed multiplier of (0.01, 0.5, 0.01), compared through
        // toString.
        game.level.tick(1);
        assertTrue(game.at(pos).m_61143_(BearTrapBlock.ACTIVED));
        assertEquals(15, game.level.m_46681_(pos, Direction.NORTH));
        assertEquals(new Vec3(0.01, 0.5, 0.01).toString(), creeper.getStuckSpeedMultiplier().toString());
        // Moving the creeper five blocks away and ticking 10 times must clear ACTIVED again.
        creeper.m_6034_(5.5, 1, 5.5);
        game.level.tick(10);
        assertFalse(game.at(pos).m_61143_(BearTrapBlock.ACTIVED));

        // The first held item is taken whole: the click returns CONSUME, sets SPIKE and leaves the
        // stack empty. Once SPIKE is set, a second one gets FAIL and keeps its count of 1.
        ItemStack sword = game.hold(Items.f_42383_, 1);
        assertEquals(InteractionResult.CONSUME, game.click(pos));
        assertTrue(game.at(pos).m_61143_(BearTrapBlock.SPIKE));
        assertTrue(sword.isEmpty());
        ItemStack second = game.hold(Items.f_42383_, 1);
        assertEquals(InteractionResult.FAIL, game.click(pos));
        assertEquals(1, second.m_41613_());
        creeper.m_6034_(0.5, 1, 0.5);
        // With spikes set, one tick with the creeper back in the trap leaves it at 17 health, and
        // breaking the trap drops exactly one of the spike item.
        game.level.tick(1);
        assertEquals(17, creeper.getHealth());
        game.level.m_46961_(pos, true);
        assertEquals(1, game.dropped(Items.f_42383_));
    }

    @Test
    void bearTrapFailsForOtherItemsAndDropsNoSwordUnspiked() {
        placeOn(Blocks.f_50493_, BlockInit.BEAR_TRAP.get());
        game.hold(Items.f_42409_, 1);
        // Any other item returns FAIL, and a trap broken without spikes drops none of the spike
        // item.
        assertEquals(InteractionResult.FAIL, game.click(pos));
        game.level.m_46961_(pos, true);
        assertEquals(0, game.dropped(Items.f_42383_));
        // Goes back on the support still at the origin, which the break left in place.
        game.place(BlockInit.BEAR_TRAP.get(), pos);
        // With the ability flag set, a spike click leaves the held count at 1.
        game.player.m_150110_().f_35937_ = true;
        ItemStack sword = game.hold(Items.f_42383_, 1);
        game.click(pos);
        assertEquals(1, sword.m_41613_());
    }

    @Test
    void bridgeFacesAwayFromThePlayerAndItsShapeFollowsTheAxis() {
        // At yRot 180 the placed bridge has FACING SOUTH and uses the ZAABB shape. The same state
        // turned to EAST uses XAABB, and both shapes are compared by identity.
        game.player.setYRot(180);
        BlockState state = placeOn(Blocks.f_50493_, BlockInit.BRIDGE.get());
        assertEquals(Direction.SOUTH, state.m_61143_(BridgeBlock.FACING));
        assertSame(BridgeBlock.ZAABB, state.m_60734_().m_5940_(state, game.level, pos, null));
        BlockState turned = state.m_61124_(BridgeBlock.FACING, Direction.EAST);
        assertSame(BridgeBlock.XAABB, turned.m_60734_().m_5940_(turned, game.level, pos, null));
    }

    @Test
    void cheeseCakeFeedsAHungryPlayerSevenBites() {
        placeOn(Blocks.f_50493_, BlockInit.CHEESE_CAKE.get());
        // Food level 0 lets the cake accept a bite. The first click sets BITES to 1 and food to 3,
        // and the loop's bites 2 to 7 leave air.
        game.player.m_36324_().setFoodLevel(0);
        assertEquals(InteractionResult.CONSUME, game.click(pos));
        assertEquals(1, game.at(pos).m_61143_(CheeseCakeBlock.BITES));
        assertEquals(3, game.player.m_36324_().getFoodLevel());
        for (int bite = 2; bite <= 7; bite++) game.click(pos);
        assertTrue(game.at(pos).isAir());
    }

    @Test
    void cheeseCakePassesForAFullPlayerAndNeedsSolidSupport() {
        placeOn(Blocks.f_50493_, BlockInit.CHEESE_CAKE.get());
        // Without lowering the food level, the click returns PASS and BITES stays 0.
        assertEquals(InteractionResult.PASS, game.click(pos));
        assertEquals(0, game.at(pos).m_61143_(CheeseCakeBlock.BITES));
        // Removing the support must turn the cake into air, and using the cake item on a side face
        // must return FAIL.
        game.set(pos.m_7495_(), Blocks.f_50016_);
        assertTrue(game.at(pos).isAir());
        game.set(pos, Blocks.f_50493_);
        game.hold(BlockInit.CHEESE_CAKE.get(), 1);
        assertEquals(InteractionResult.FAIL, game.useOn(pos, Direction.EAST));
    }

    @Test
    void eggCartonStoresEggsGivesThemBackAndHatchesOnMagma() {
        placeOn(Blocks.f_50450_, BlockInit.EGG_CARTON.get());
        // With seven eggs held, six clicks fill EGGS to 6, and the seventh returns FAIL, leaving 1
        // in the stack.
        ItemStack eggs = game.hold(Items.f_42521_, 7);
        for (int egg = 0; egg < 6; egg++) game.click(pos);
        assertEquals(6, game.at(pos).m_61143_(EggCartonBlock.EGGS));
        assertEquals(InteractionResult.FAIL, game.click(pos));
        assertEquals(1, eggs.m_41613_());
        // A click with a non-egg item takes one egg back out: EGGS goes from 6 to 5, and one egg
        // lands in the inventory.
        game.hold(Items.f_41832_, 1);
        game.click(pos);
        assertEquals(5, game.at(pos).m_61143_(EggCartonBlock.EGGS));
        assertEquals(1, game.player.m_150109_().countItem(Items.f_42521_));
        // A forced random tick takes EGGS from 5 to 4 and spawns a baby chicken; breaking the
        // carton then drops the 4 stored eggs.
        game.level.randomTick(pos);
        assertEquals(4, game.at(pos).m_61143_(EggCartonBlock.EGGS));
        Chicken chick = game.entities(Chicken.class).get(0);
        assertTrue(chick.isBaby());
        game.level.m_46961_(pos, true);
        assertEquals(4, game.dropped(Items.f_42521_));
    }

    @Test
    void emptyEggCartonGivesNothingBackAndDoesNotTick() {
        BlockState state = placeOn(Blocks.f_50450_, BlockInit.EGG_CARTON.get());
        // A fresh carton returns false from m_6724_, and a click on it returns FAIL without giving
        // an egg.
        assertFalse(state.m_60734_().m_6724_(state));
        assertEquals(InteractionResult.FAIL, game.click(pos));
        assertEquals(0, game.player.m_150109_().countItem(Items.f_42521_));
    }

    // two firecrackers hanging one under the other from dirt, the lower one at pos; gives the upper one
    private BlockPos hangFirecrackers() {
        BlockPos upper = pos.m_7494_();
        game.set(upper.m_7494_(), Blocks.f_50493_);
        // Upper goes first: the lower one is placed by clicking the bottom face of the block above
        // pos, which is upper.
        for (BlockPos at : new BlockPos[] {upper, pos}) {
            game.hold(BlockInit.FIRECRACKER.get(), 1);
            game.useOn(at.m_7494_(), Direction.DOWN);
        }
        return upper;
    }

    @Test
    void firecrackerLitWithFlintAndSteelExplodesAndLightsTheOneAbove() {
        BlockPos upper = hangFirecrackers();
        Chicken chicken = spawn(new Chicken(game.level), 0.5, 1, 0.5);
        ItemStack flint = game.hold(Items.f_42409_, 1);
        // A click with the held item on the lower cracker returns CONSUME, costs one point of
        // damage and sets LIT on the upper one at once.
        assertEquals(InteractionResult.CONSUME, game.click(pos));
        assertEquals(1, flint.getDamageValue());
        assertTrue(game.at(upper).m_61143_(FireCrackerBlock.LIT));
        // After one tick the chicken is at 19 health; nine ticks later both crackers are gone, and
        // the first explosion has radius 1 and interaction NONE.
        game.level.tick(1);
        assertEquals(19, chicken.getHealth());
        game.level.tick(9);
        assertTrue(game.at(pos).isAir() && game.at(upper).isAir());
        Explosion explosion = game.level.explosions.get(0);
        assertEquals(1f, explosion.radius);
        assertEquals(Explosion.BlockInteraction.NONE, explosion.blockInteraction);
    }

    @Test
    void firecrackerLightsOnlyAboveALitOne() {
        BlockPos upper = hangFirecrackers();
        game.hold(Items.f_42409_, 1);
        // Lighting the upper one must leave the lower one unlit, and a click on it with another
        // item must return FAIL.
        game.click(upper);
        assertFalse(game.at(pos).m_61143_(FireCrackerBlock.LIT));
        game.hold(Items.f_42521_, 1);
        assertEquals(InteractionResult.FAIL, game.click(pos));
    }

    @Test
    void furiousObsidianHurtsWhatStandsOnIt() {
        placeOn(Blocks.f_50493_, BlockInit.FURIOUS_OBSIDIAN.get());
        // At y 2 the creeper stands on top of the block at pos; one tick takes it to 19 health.
        Creeper creeper = creeperAt(0.5, 2, 0.5);
        game.level.tick(1);
        assertEquals(19, creeper.getHealth());
    }

    @Test
    void milkCauldronTurnsSugaredMilkIntoCheese() {
        BlockState state = placeOn(Blocks.f_50493_, BlockInit.MILK_CAULDRON.get());
        // A fresh cauldron returns 3 from m_6782_. A sugar click sets PROGRESS to 2 and takes
        // sugar from 2 to 1, and a forced random tick moves it to 3.
        assertEquals(3, state.m_60734_().m_6782_(state, game.level, pos));
        ItemStack sugar = game.hold(Items.f_42501_, 2);
        game.click(pos);
        assertEquals(2, game.at(pos).m_61143_(MilkCauldron.PROGRESS));
        assertEquals(1, sugar.m_41613_());
        game.level.randomTick(pos);
        assertEquals(3, game.at(pos).m_61143_(MilkCauldron.PROGRESS));
        // Clicking with another item at PROGRESS 3 must turn the block into f_50256_ and drop one
        // CHEESE.
        game.hold(Items.f_41832_, 1);
        game.click(pos);
        assertSame(Blocks.f_50256_, game.at(pos).m_60734_());
        assertEquals(1, game.dropped(ItemInit.CHEESE.get()));
    }

    @Test
    void milkCauldronGivesMilkBackToABucketAndIgnoresClicksAtStepTwo() {
        placeOn(Blocks.f_50493_, BlockInit.MILK_CAULDRON.get());
        // A random tick on the fresh cauldron sets PROGRESS to 1. After the sugar and bucket
        // clicks PROGRESS is 2, and the bucket count is still 1.
        game.level.randomTick(pos);
        assertEquals(1, game.at(pos).m_61143_(MilkCauldron.PROGRESS));
        game.hold(Items.f_42501_, 1);
        game.click(pos);
        ItemStack bucket = game.hold(Items.f_42446_, 1);
        game.click(pos);
        assertEquals(2, game.at(pos).m_61143_(MilkCauldron.PROGRESS));
        assertEquals(1, bucket.m_41613_());
        // PROGRESS is forced back to 1 through the same level call Game.set uses. The bucket click
        // then turns the block into f_50256_ and puts one f_42455_ in the inventory.
        game.level.m_46597_(pos, game.at(pos).m_61124_(MilkCauldron.PROGRESS, 1));
        game.click(pos);
        assertSame(Blocks.f_50256_, game.at(pos).m_60734_());
        assertEquals(1, game.player.m_150109_().countItem(Items.f_42455_));
    }

    @Test
    void trashCanDestroysTheClickedStackUnlessCreative() {
        placeOn(Blocks.f_50493_, BlockInit.TRASH_CAN.get());
        // Placement creates a TrashCanBlockEntity at pos. A click empties a held stack of 10;
        // after the ability flag is set, a fresh stack of 10 keeps all 10.
        assertInstanceOf(TrashCanBlockEntity.class, game.level.m_7702_(pos));
        ItemStack gravel = game.hold(Items.f_41832_, 10);
        game.click(pos);
        assertTrue(gravel.isEmpty());
        game.player.m_150110_().f_35937_ = true;
        gravel = game.hold(Items.f_41832_, 10);
        game.click(pos);
        assertEquals(10, gravel.m_41613_());
    }

    @Test
    void vHurtsWhatIsInsideAndEatsIntoItsNeighbours() {
        placeOn(Blocks.f_50493_, BlockInit.V.get());
        // The test expects V.V at 15 after placement, a creeper inside at 5 health after one tick,
        // and both pos and the block below as air after a forced random tick.
        assertEquals(15, game.at(pos).m_61143_(V.V));
        Creeper creeper = creeperAt(0.5, 1, 0.5);
        game.level.tick(1);
        assertEquals(5, creeper.getHealth());
        game.level.randomTick(pos);
        assertTrue(game.at(pos).isAir() && game.at(pos.m_7495_()).isAir());

        // A second V goes east of pos on a fresh support at (1, 0, 0). Its V.V is forced to 0 and
        // a block is put above it. After its random tick only that position must be air, with the
        // support still in place.
        game.set(new BlockPos(1, 0, 0), Blocks.f_50493_);
        game.place(BlockInit.V.get(), pos.m_142300_(Direction.EAST));
        game.level.m_46597_(pos.m_142300_(Direction.EAST), game.at(pos.m_142300_(Direction.EAST)).m_61124_(V.V, 0));
        game.set(pos.m_142300_(Direction.EAST).m_7494_(), Blocks.f_50493_);
        assertEquals(0, game.at(pos.m_142300_(Direction.EAST)).m_61143_(V.V));
        game.level.randomTick(pos.m_142300_(Direction.EAST));
        assertTrue(game.at(pos.m_142300_(Direction.EAST)).isAir());
        assertSame(Blocks.f_50493_, game.at(new BlockPos(1, 0, 0)).m_60734_());
    }

    @Test
    void waterCageKeepsTheWaterItIsPlacedIn() {
        // Water is set at pos before placing, so the cage goes into it. The test expects
        // WATERLOGGED true and the fluid state at pos to pass m_76170_.
        game.set(pos, Blocks.f_49990_);
        BlockState cage = placeOn(Blocks.f_50493_, BlockInit.WATER_CAGE.get());
        assertTrue(cage.m_61143_(WaterCageBlock.WATERLOGGED));
        assertTrue(game.level.m_6425_(pos).m_76170_());
        // Setting a block beside the cage must leave a fluid tick scheduled at pos, and the cage
        // must report false for LAND pathing.
        game.set(pos.m_142300_(Direction.EAST), Blocks.f_50493_);
        assertTrue(game.level.hasScheduledTick(pos, Fluids.f_76193_));
        assertFalse(cage.m_60734_().m_7357_(cage, game.level, pos, PathComputationType.LAND));
        BlockPos dry = pos.m_142300_(Direction.WEST);
        // dry needs its own support because Game.place clicks the block beneath; placed there, the
        // cage is not waterlogged.
        game.set(dry.m_7495_(), Blocks.f_50493_);
        assertFalse(game.place(BlockInit.WATER_CAGE.get(), dry).m_61143_(WaterCageBlock.WATERLOGGED));
    }
}
