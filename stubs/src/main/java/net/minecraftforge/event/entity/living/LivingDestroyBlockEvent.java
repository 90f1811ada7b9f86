// Stand-in for Forge 40: posted before a living entity breaks a block; canceling it spares the block.
package net.minecraftforge.event.entity.living;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;

public class LivingDestroyBlockEvent extends Event {
    private final LivingEntity entity;
    private final BlockPos pos;
    private final BlockState state;

    public LivingDestroyBlockEvent(LivingEntity entity, BlockPos pos, BlockState state) {
        this.entity = entity;
        this.pos = pos;
        this.state = state;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    public BlockPos getPos() {
        return pos;
    }

    public BlockState getState() {
        return state;
    }
}
