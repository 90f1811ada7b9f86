/*
 * A block with an entity that passes each click to TrashCanBlockEntity.intract, along with the
 * position, level, held stack, player and hand. Its shape is a fixed union of a can body, a wider
 * lid and a small handle. m_142194_ creates its entity from the TRASH_CAN type.
 */
package com.bradator.shelve.block;

import com.bradator.shelve.blockEntity.TrashCanBlockEntity;
import com.bradator.shelve.init.BlockEntityInit;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class TrashCanBlock extends BaseEntityBlock{
    public static final VoxelShape CAN = Shapes.m_83048_(2/16d,0/16d,2/16d,14/16d,12/16d,14/16d);
    public static final VoxelShape LID = Shapes.m_83048_(1/16d,12/16d,1/16d,15/16d,15/16d,15/16d);
    public static final VoxelShape HANDEL = Shapes.m_83048_(7/16d,15/16d,7/16d,9/16d,16/16d,9/16d);

    /**
     * In sixteenths: the body spans 2 to 14 up to height 12, the lid spans 1 to 15 from 12 to 15,
     * and the handle spans 7 to 9 from 15 to 16.
     */
    public static final VoxelShape AABB = Shapes.m_83124_(HANDEL,CAN,LID);

    public TrashCanBlock(Properties props){
        super(props);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter blockGetter, BlockPos pos, CollisionContext ctx){
        return AABB;
    }

    @Override
    public RenderShape m_7514_(BlockState state){
        return RenderShape.MODEL;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result){
        // The stack is read before the f_46443_ check but is only used past it.
        var stack = player.m_21120_(hand);

        // With f_46443_ set, it returns SUCCESS without touching the entity.
        if(level.f_46443_) return InteractionResult.SUCCESS;

        // The pattern match skips intract when the position holds no TrashCanBlockEntity; CONSUME
        // is returned either way.
        if(level.m_7702_(pos) instanceof TrashCanBlockEntity entity) entity.intract(pos, level, stack, player, hand);
        return InteractionResult.CONSUME;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return BlockEntityInit.TRASH_CAN.get().m_155264_(pos, state);
    }
}
