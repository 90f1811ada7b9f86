/*
 * Exercises seven of the mod's redstone blocks through a Game harness. Each test places a block
 * with placeFacing, where the player's yaw decides the facing. It then changes neighbouring blocks
 * with game.set, clicks the block or advances the level with tick. Finally it asserts block state
 * properties, signal strengths, recorded sounds and spawned entities. Changes made with game.set
 * show up in the very next assertion, with no tick between them, while charging, loading and
 * delayed outputs need ticks.
 */
package com.bradator.shelve;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bradator.shelve.block.BarChargerBlock;
import com.bradator.shelve.block.ChannelerBlock;
import com.bradator.shelve.block.FlameThrowerBlock;
import com.bradator.shelve.block.ResonatorBlock;
import com.bradator.shelve.block.RheostatBlock;
import com.bradator.shelve.block.ShearerBlock;
import com.bradator.shelve.block.StaticDetectorBlock;
import com.bradator.shelve.init.BlockInit;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.IForgeShearable;

import org.junit.jupiter.api.Test;

class RedstoneBlocksTest {
    /**
     * JUnit builds a new instance for each test method, so world state, sounds and entities never
     * carry over between tests.
     */
    private final Game game = new Game();
    private final BlockPos pos = new BlockPos(0, 1, 0);

    /**
     * Fills the block under at with Blocks.f_50493_ before placing, and the placed facing follows
     * the yaw set here. Direction.fromYRot maps yaw 180 to floor(2 + 0.5) = 2, and BY_2D[2] is
     * NORTH. The same rule gives SOUTH for 0, WEST for 90 and EAST for -90.
     */
    private BlockState placeFacing(Block block, BlockPos at, float yRot) {
        game.set(at.m_7495_(), Blocks.f_50493_);
        game.player.setYRot(yRot);
        return game.place(block, at);
    }

    /**
     * Compares by identity, which works because each SoundEvents constant is a single shared
     * object.
     */
    private long sounds(Object sound) {
        return game.level.sounds.stream().filter(s -> s.sound() == sound).count();
    }

    @Test
    void barChargerIsPoweredWhileRedstoneAndGlowstoneFlankIt() {
        // The bar charger takes the player's NORTH facing. Only the pair of Blocks.f_50330_ on the
        // west and Blocks.f_50141_ on the east powers it; the west one alone does not.
        assertEquals(Direction.NORTH, placeFacing(BlockInit.BAR_CHARGER.get(), pos, 180).m_61143_(BarChargerBlock.FACING));
        game.set(pos.m_142300_(Direction.WEST), Blocks.f_50330_);
        assertFalse(game.at(pos).m_61143_(BarChargerBlock.POWERED));
        game.set(pos.m_142300_(Direction.EAST), Blocks.f_50141_);
        assertTrue(game.at(pos).m_61143_(BarChargerBlock.POWERED));
        // Powering plays block.respawn_anchor.charge exactly once.
        assertEquals(1, sounds(SoundEvents.f_12376_));
        // Putting Blocks.f_50016_ in place of the east block drops POWERED at once.
        game.set(pos.m_142300_(Direction.EAST), Blocks.f_50016_);
        assertFalse(game.at(pos).m_61143_(BarChargerBlock.POWERED));
    }

    /**
     * Shared start for the channeler tests. It faces SOUTH, opposite the NORTH-facing player, and
     * has Blocks.f_152587_ above it. Its flank blocks are the bar charger's pair with east and
     * west swapped, and 60 ticks bring CHARGE to 3.
     */
    private void chargedChanneler() {
        assertEquals(Direction.SOUTH, placeFacing(BlockInit.CHANNELER.get(), pos, 180).m_61143_(ChannelerBlock.FACING));
        game.set(pos.m_7494_(), Blocks.f_152587_);
        game.set(pos.m_142300_(Direction.EAST), Blocks.f_50330_);
        game.set(pos.m_142300_(Direction.WEST), Blocks.f_50141_);
        game.level.tick(60);
    }

    @Test
    void channelerChargesThenStrikesTheRodWhenItsSideBlocksGo() {
        chargedChanneler();
        BlockState state = game.at(pos);
        assertEquals(3, state.m_61143_(ChannelerBlock.CHARGE));
        assertTrue(state.m_60734_().m_7278_(state));
        assertEquals(15, state.m_60734_().m_6782_(state, game.level, pos));
        // A quarter turn clockwise takes SOUTH to WEST, and a left-right mirror takes it to NORTH,
        // so both carry FACING along.
        assertEquals(Direction.WEST, state.m_60717_(Rotation.CLOCKWISE_90).m_61143_(ChannelerBlock.FACING));
        assertEquals(Direction.NORTH, state.m_60734_().m_6943_(state, Mirror.LEFT_RIGHT).m_61143_(ChannelerBlock.FACING));
        // Both flanks are cleared with no tick in between, so the strike comes from the neighbour
        // change itself. It makes one bolt at the block above pos and resets CHARGE to 0.
        game.set(pos.m_142300_(Direction.EAST), Blocks.f_50016_);
        game.set(pos.m_142300_(Direction.WEST), Blocks.f_50016_);
        List<LightningBolt> bolts = game.entities(LightningBolt.class);
        assertEquals(1, bolts.size());
        assertEquals(pos.m_7494_(), bolts.get(0).m_142538_());
        assertEquals(0, game.at(pos).m_61143_(ChannelerBlock.CHARGE));
    }

    @Test
    void channelerDoesNotStrikeWhileOneSideBlockStands() {
        chargedChanneler();
        // With the west block still standing, 40 more ticks neither strike nor drain the charge.
        game.set(pos.m_142300_(Direction.EAST), Blocks.f_50016_);
        game.level.tick(40);
        assertTrue(game.entities(LightningBolt.class).isEmpty());
        assertEquals(3, game.at(pos).m_61143_(ChannelerBlock.CHARGE));
    }

    @Test
    void flameThrowerLoadsThenShootsAFireballOutOfItsFace() {
        // Nothing powers the flame thrower while it loads. After 40 ticks LOADING is 1, and 80
        // more (120 in all) leave it ready to fire.
        placeFacing(BlockInit.FLAME_THROWER.get(), pos, 180);
        game.level.tick(40);
        assertEquals(1, game.at(pos).m_61143_(FlameThrowerBlock.LOADING));
        game.level.tick(80);
        // A west signal then fires at once. ACTIVED turns on, LOADING returns to 0, and one
        // fireball appears one block south of pos.
        game.set(pos.m_142300_(Direction.WEST), Blocks.f_50330_);
        BlockState fired = game.at(pos);
        assertTrue(fired.m_61143_(FlameThrowerBlock.ACTIVED));
        assertEquals(0, fired.m_61143_(FlameThrowerBlock.LOADING));
        SmallFireball fireball = game.entities(SmallFireball.class).get(0);
        assertEquals(pos.m_142300_(Direction.SOUTH), fireball.m_142538_());
        // Pins the fireball's f_36815_ and f_36813_ to exactly 0.25 and 0.0, so any change to
        // these launch values fails here.
        assertEquals(0.25, fireball.f_36815_);
        assertEquals(0.0, fireball.f_36813_);
        // ACTIVED clears within 40 ticks even though the signal stays.
        game.level.tick(40);
        assertFalse(game.at(pos).m_61143_(FlameThrowerBlock.ACTIVED));
    }

    @Test
    void flameThrowerDoesNotFireBeforeItIsLoaded() {
        placeFacing(BlockInit.FLAME_THROWER.get(), pos, 180);
        // Only 80 ticks, against 120 above, so the signal meets an unloaded block: no fireball,
        // and ACTIVED stays false.
        game.level.tick(80);
        game.set(pos.m_142300_(Direction.WEST), Blocks.f_50330_);
        assertTrue(game.entities(SmallFireball.class).isEmpty());
        assertFalse(game.at(pos).m_61143_(FlameThrowerBlock.ACTIVED));
    }

    // a receiver facing east at pos and, five blocks ahead, a resonator facing west
    private BlockPos resonators(boolean input) {
        placeFacing(BlockInit.RESONATOR.get(), pos, -90);
        BlockPos end = pos.m_5484_(Direction.EAST, 5);
        placeFacing(BlockInit.RESONATOR.get(), end, 90);
        // The click sets the far resonator's INPUT flag, which the next test asserts.
        if (input) game.click(end);
        return end;
    }

    @Test
    void resonatorSendsARisingSignalToAnInputResonatorFacingBack() {
        BlockPos end = resonators(true);
        assertTrue(game.at(end).m_61143_(ResonatorBlock.INPUT));
        // West is the back of the east-facing resonator at pos. Powering it sets POWER to 15,
        // plays block.bell.resonate once and sets the far resonator's WAITFORACTIVE to 15, all in
        // the same step.
        game.set(pos.m_142300_(Direction.WEST), Blocks.f_50330_);
        assertEquals(15, game.at(pos).m_61143_(ResonatorBlock.POWER));
        assertEquals(1, sounds(SoundEvents.f_11700_));
        assertEquals(15, game.at(end).m_61143_(ResonatorBlock.WAITFORACTIVE));
        // The far resonator's signal toward NORTH appears within 2 ticks and is gone 10 ticks
        // later.
        game.level.tick(2);
        assertEquals(15, game.level.m_46681_(end, Direction.NORTH));
        game.level.tick(10);
        assertEquals(0, game.level.m_46681_(end, Direction.NORTH));
    }

    @Test
    void resonatorActsOnlyOnZeroCrossingsAndOnlyAnInputResonatorFacingBackReceives() {
        BlockPos end = resonators(false);
        game.set(pos.m_142300_(Direction.WEST), Blocks.f_50330_);
        // A second source while power is already up plays no second sound. Without INPUT, the far
        // resonator keeps WAITFORACTIVE at 0.
        game.set(pos.m_142300_(Direction.NORTH), Blocks.f_50330_);
        assertEquals(1, sounds(SoundEvents.f_11700_));
        assertEquals(0, game.at(end).m_61143_(ResonatorBlock.WAITFORACTIVE));
        // Removing the west source leaves the north one, so power falls to 0 only at the second
        // removal, and that fall plays no sound.
        game.set(pos.m_142300_(Direction.WEST), Blocks.f_50016_);
        game.set(pos.m_142300_(Direction.NORTH), Blocks.f_50016_);
        assertEquals(0, game.at(pos).m_61143_(ResonatorBlock.POWER));
        assertEquals(1, sounds(SoundEvents.f_11700_));
    }

    @Test
    void rheostatTakesTwicePerResistanceStepOffItsInputOnTheFacingSideOnly() {
        BlockState state = placeFacing(BlockInit.RHEOSTAT.get(), pos, 180);
        // With yaw 180, f_54117_ reads SOUTH, the side the input comes from here.
        assertEquals(Direction.SOUTH, state.m_61143_(RheostatBlock.f_54117_));
        game.set(pos.m_142300_(Direction.SOUTH), Blocks.f_50330_);
        // One tick after the input appears, f_52496_ is true.
        game.level.tick(1);
        assertTrue(game.at(pos).m_61143_(RheostatBlock.f_52496_));
        // Three clicks take 2 each off the input, leaving 9 on the south side and 0 toward the
        // east.
        for (int click = 0; click < 3; click++) game.click(pos);
        assertEquals(9, game.level.m_46681_(pos, Direction.SOUTH));
        assertEquals(0, game.level.m_46681_(pos, Direction.EAST));
        // Eight clicks in all bring RESISTANCE back to 0, so the setting wraps round.
        for (int click = 0; click < 5; click++) game.click(pos);
        assertEquals(0, game.at(pos).m_61143_(RheostatBlock.RESISTANCE));
        Block rheostat = state.m_60734_();
        // It connects toward NORTH but not toward WEST, and a null side gives false rather than an
        // exception.
        assertTrue(rheostat.canConnectRedstone(state, game.level, pos, Direction.NORTH));
        assertFalse(rheostat.canConnectRedstone(state, game.level, pos, Direction.WEST));
        assertFalse(rheostat.canConnectRedstone(state, game.level, pos, null));
    }

    @Test
    void rheostatOutputNeverGoesBelowZero() {
        placeFacing(BlockInit.RHEOSTAT.get(), pos, 180);
        game.set(pos.m_142300_(Direction.SOUTH), Blocks.f_50330_);
        for (int click = 0; click < 3; click++) game.click(pos);
        // The second rheostat sits north of the first, with its south side against it. Seven
        // clicks ask for 14 off, and its output must read 0 rather than go negative.
        BlockPos second = pos.m_142300_(Direction.NORTH);
        placeFacing(BlockInit.RHEOSTAT.get(), second, 180);
        for (int click = 0; click < 7; click++) game.click(second);
        assertEquals(0, game.level.m_46681_(second, Direction.SOUTH));
    }

    /**
     * Shearable test mob. isShearable accepts only Items.f_42574_ and only while sheared is false.
     * onSheared sets sheared only when the player is null, so sheared shows the call came without
     * a player. It hands back two Items.f_41832_.
     */
    static class Sheep extends LivingEntity implements IForgeShearable {
        boolean sheared;

        Sheep(Level level) {
            super(level, 0.9f, 1.3f);
        }

        @Override
        public boolean isShearable(ItemStack item, Level level, BlockPos pos) {
            return !sheared && item.m_150930_(Items.f_42574_);
        }

        @Override
        public List<ItemStack> onSheared(Player player, ItemStack item, Level level, BlockPos pos, int fortune) {
            sheared = player == null;
            return List.of(new ItemStack(Items.f_41832_, 2));
        }
    }

    private Sheep sheepInShearer() {
        // The shearer faces NORTH, like the player. The sheep is given 0.5, 1, 0.5, the middle of
        // pos's block at floor level.
        assertEquals(Direction.NORTH, placeFacing(BlockInit.SHEARER.get(), pos, 180).m_61143_(ShearerBlock.FACING));
        Sheep sheep = new Sheep(game.level);
        sheep.m_6034_(0.5, 1, 0.5);
        game.level.m_7967_(sheep);
        return sheep;
    }

    @Test
    void poweredShearerShearsTheEntityInsideAndDropsOutOfItsBack() {
        Sheep sheep = sheepInShearer();
        // POWERED turns on at once, but the sheep is sheared only after the following tick.
        game.set(pos.m_142300_(Direction.WEST), Blocks.f_50330_);
        assertTrue(game.at(pos).m_61143_(ShearerBlock.POWERED));
        game.level.tick(1);
        assertTrue(sheep.sheared);
        ItemEntity drop = game.entities(ItemEntity.class).get(0);
        // The drop is the two-item stack from onSheared. Its m_20189_ of 1.0 lies on pos's south
        // face, the back of a NORTH-facing shearer.
        assertEquals(2, drop.getItem().m_41613_());
        assertEquals(1.0, drop.m_20189_());
        game.set(pos.m_142300_(Direction.WEST), Blocks.f_50016_);
        assertFalse(game.at(pos).m_61143_(ShearerBlock.POWERED));
    }

    @Test
    void unpoweredShearerDoesNothing() {
        Sheep sheep = sheepInShearer();
        // Five unpowered ticks leave the sheep unsheared, with no Items.f_41832_ dropped.
        game.level.tick(5);
        assertFalse(sheep.sheared);
        assertEquals(0, game.dropped(Items.f_41832_));
    }

    @Test
    void staticDetectorSignalsTwelveWhileThundering() {
        placeFacing(BlockInit.STATIC_DETECTOR.get(), pos, 0);
        game.level.setThundering(true);
        // Twenty thundering ticks set POWER to 12 with a matching upward signal, and 20 clear
        // ticks bring the signal back to 0.
        game.level.tick(20);
        assertEquals(12, game.at(pos).m_61143_(StaticDetectorBlock.POWER));
        assertEquals(12, game.level.m_46681_(pos, Direction.UP));
        game.level.setThundering(false);
        game.level.tick(20);
        assertEquals(0, game.level.m_46681_(pos, Direction.UP));
    }
}
