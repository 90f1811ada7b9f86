/*
 * Builds up a CHARGE from 0 to 3 and releases it as a lightning bolt above the block. Each
 * scheduled tick raises CHARGE by one while the blocks on either side of FACING hold their
 * required blocks and a specific block sits on top. updateState keeps scheduling ticks every 20
 * ticks while CHARGE is below 3. Once full, a server-side neighbour change that finds neither side
 * block in place, with the top block still present, strikes the position above and resets CHARGE
 * to 0. CHARGE also drives comparator output and client-side spark particles.
 */
package com.bradator.shelve.block;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class ChannelerBlock extends Block
{
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Ranges from 0 to 3; 3 is the full level that enables sparks and striking.
     */
    public static final IntegerProperty CHARGE = IntegerProperty.m_61631_("charge", 0, 3);
    public ChannelerBlock(BlockBehaviour.Properties properties)
    {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(CHARGE, 0));
    }
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
    {
        builder.m_61104_(new Property[]{FACING, CHARGE});
    }
    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation)
    {
        // Rotation only turns FACING; CHARGE is kept.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }
    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror)
    {
        // Mirroring is applied as the rotation that the mirror gives for the current FACING.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }
    public void strike(Level lev, BlockPos pos, BlockState state)
    {
        LightningBolt lightningBolt = EntityType.f_20465_.m_20615_(lev);
        // Placed at the integer corner coordinates of the given position, not its centre.
        lightningBolt.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        lev.m_7967_(lightningBolt);
        lev.m_5594_(null, pos, SoundEvents.f_12089_, SoundSource.WEATHER, 1f, 1f);
    }
    //spawns spark particles while fully charged
    @Override
    public void m_7100_(BlockState state, Level lev, BlockPos pos, Random random)
    {
        //adding blocking behavior in the visual particles
        if(random.nextInt(1) == 0) {
            Direction direction = Direction.m_122404_(random);
            // Upward faces never spawn particles; the other five directions are eligible.
            if (direction != Direction.UP) {
                BlockPos blockpos = pos.m_142300_(direction);
                BlockState blockstate = lev.m_8055_(blockpos);
                // A face is skipped only when this block's state passes the first check and the
                // neighbour's side facing back passes the second.
                if (!state.m_60815_() || !blockstate.m_60783_(lev, blockpos, direction.m_122424_())) {
                    // Offsets place the particle just outside the chosen face. The direction's own
                    // axis gets 0.5 plus or minus 0.6 (east gives x 1.1, west gives -0.1), and the
                    // other two axes get a random value from 0 to 1.
                    double xOffset = direction.m_122429_() == 0 ? random.nextDouble() : (0.5D + direction.m_122429_() * 0.6D);
                    double yOffset = direction.m_122430_() == 0 ? random.nextDouble() : (0.5D + direction.m_122430_() * 0.6D);
                    double zOffset = direction.m_122431_() == 0 ? random.nextDouble() : (0.5D + direction.m_122431_() * 0.6D);

                    // Only a full charge shows sparks; lower charges run the checks above but
                    // spawn nothing.
                    if (state.m_61143_(CHARGE) >= 3)
                    {
                        lev.m_7106_(ParticleTypes.f_175830_, pos.m_123341_() + xOffset, pos.m_123342_() + yOffset, pos.m_123343_() + zOffset, 0.0d, 0.0d, 0.0d);
                    }

                }
            }
        }
    }
    @Override
    public boolean m_7278_(BlockState state)
    {
        return true;
    }
    //comparator output scales with the charge
    @Override
    public int m_6782_(BlockState state, Level lev, BlockPos pos)
    {
        // Gives 0, 5, 10 and 15 for charges 0 to 3.
        return state.m_61143_(CHARGE) * 5;
    }
    @Override
    public void m_7458_(BlockState state, ServerLevel lev, BlockPos pos, Random random)
    {
        BlockPos leftpos = pos.m_142300_(state.m_61143_(FACING).m_175364_(Direction.Axis.Y));
        BlockPos rightpos = pos.m_142300_(state.m_61143_(FACING).m_175362_(Direction.Axis.Y));
        boolean canCharge = lev.m_8055_(leftpos).m_60713_(Blocks.f_50330_) && lev.m_8055_(rightpos).m_60713_(Blocks.f_50141_);
        // The top block is needed for charging as well as for striking; without it CHARGE stays
        // where it is.
        if(canCharge && state.m_61143_(CHARGE) < 3 && lev.m_8055_(pos.m_7494_()).m_60713_(Blocks.f_152587_))
        {
            // Flag 2 writes the state. The charge rises by exactly one per tick, so starting from
            // 0 it takes three charging ticks to reach 3.
            lev.m_7731_(pos, state.m_61124_(CHARGE, state.m_61143_(CHARGE) + 1), 2);
            // Pitch uses the charge from before this increment (0, 1 or 2), so each step sounds
            // higher than the last.
            lev.m_5594_(null, pos, SoundEvents.f_12376_, SoundSource.BLOCKS, 0.7f, state.m_61143_(CHARGE));
        }
        // Called with the state from before the increment, so the tick that raises CHARGE from 2
        // to 3 still schedules one more tick. That tick finds CHARGE at 3 and schedules nothing
        // further.
        updateState(lev, pos, state);
    }
    public void updateState(Level lev, BlockPos pos, BlockState state)
    {
        BlockPos leftpos = pos.m_142300_(state.m_61143_(FACING).m_175364_(Direction.Axis.Y));
        BlockPos rightpos = pos.m_142300_(state.m_61143_(FACING).m_175362_(Direction.Axis.Y));
        // Requires both side positions to no longer hold their charging blocks, the reverse of the
        // charging condition.
        boolean canStrike = !lev.m_8055_(leftpos).m_60713_(Blocks.f_50330_) && !lev.m_8055_(rightpos).m_60713_(Blocks.f_50141_);
        if(state.m_61143_(CHARGE) < 3)
        {
            // Below full charge, ticking continues every 20 ticks; this is what drives charging.
            lev.m_186460_(pos, this, 20);
        }
        else if (state.m_61143_(CHARGE) >= 3 && canStrike && lev.m_8055_(pos.m_7494_()).m_60713_(Blocks.f_152587_)) {
            strike(lev, pos.m_7494_(), state);
            // After striking, CHARGE returns to 0; this branch schedules no tick.
            lev.m_46597_(pos, state.m_61124_(CHARGE, 0));
        }
    }
    @Override
    public void m_6861_(BlockState state, Level lev, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving)
    {
        // Striking and scheduling happen only on the server.
        if(!lev.f_46443_) {
            updateState(lev, pos, state);
        }
    }
    @Override
    public BlockState m_5573_(BlockPlaceContext context)
    {
        // FACING is the reverse of the placement direction, and it decides which side must hold
        // which block.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }
}
