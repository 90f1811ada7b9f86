/*
 * A block carrying a value V from 0 to 15 that starts at 15 and deals that much damage to entities
 * in m_7892_. On a neighbour change, or in m_7455_ when V is above 0, spread writes a copy into
 * the first neighbour in Direction.values() order that is not another V, fails m_46859_ and is not
 * f_50752_, with V lowered by one. When no neighbour qualifies, or when m_7455_ finds V at 0, the
 * block replaces itself with the default state of f_50016_. After placing a copy, spread leaves
 * its own position untouched.
 */
package com.bradator.shelve.block;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class V extends Block{
    /**
     * Each copy made by spread is one lower than its source.
     */
    public static final IntegerProperty V = IntegerProperty.m_61631_("v", 0, 15);

    public V(Properties props){
        super(props);
        m_49959_(f_49792_.m_61090_().m_61124_(V, 15));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder){
        builder.m_61104_(V);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter blockGetter, BlockPos blockPos, CollisionContext ctx){
        return Shapes.m_83040_();
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx){
        // Always returns the default state, so a placed block ignores the context and starts at
        // 15.
        return m_49966_();
    }

    @Override
    public boolean m_6724_(BlockState state){
        return true;
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean moving){
        if(state.m_61143_(V) > 0) spread(level, pos,state);
    }

    @Override
    public void m_7455_(BlockState state, ServerLevel level, BlockPos pos, Random rand){
        if(state.m_61143_(V) > 0) spread(level, pos, state);
        else if(!level.f_46443_){
            // At V 0 the block removes itself, but only when f_46443_ is clear.
            level.m_46597_(pos, Blocks.f_50016_.m_49966_());
        }
    }

    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity){
        // Damage equals V, for example 15 for a freshly placed block and 14 for its first copy.
        entity.m_6469_(DamageSource.f_19318_, state.m_61143_(V));
    }

    // moves into the first non-empty neighbour that isn't already one of these blocks, with one less value;
    // removes itself when there is none
    public void spread(Level level, BlockPos pos, BlockState state){
        boolean placed = false;
        for(Direction dir : Direction.values()){
            var otherState = level.m_8055_(pos.m_142300_(dir));
            // Skips neighbours that are V blocks, satisfy m_46859_, or are f_50752_; the first
            // direction left over wins.
            if(otherState.m_60734_() instanceof V || level.m_46859_(pos.m_142300_(dir)) || otherState.m_60713_(Blocks.f_50752_)) continue;
            if(!level.f_46443_){
                // The copy keeps this state's other properties with V one lower, e.g. 15 becomes
                // 14; a state at 0 never gets here because both callers check V > 0.
                level.m_46597_(pos.m_142300_(dir), state.m_61124_(V, state.m_61143_(V) - 1));
            }
            // placed is set even when f_46443_ stops the write, so the self-removal below is
            // skipped in that case too.
            placed = true;
            break;
        }
        if(!placed && !level.f_46443_){
            // The block clears itself only when every direction was skipped.
            level.m_46597_(pos, Blocks.f_50016_.m_49966_());
        }
    }
}
