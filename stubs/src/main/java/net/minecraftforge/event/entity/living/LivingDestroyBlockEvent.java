// Stand-in for Forge 40: posted before a living entity breaks a block.
package net.minecraftforge.event.entity.living;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class LivingDestroyBlockEvent extends Event {
    private final LivingEntity entity;
    private final BlockPos pos;

    public LivingDestroyBlockEvent(LivingEntity entity, BlockPos pos) {
        this.entity = entity;
        this.pos = pos;
    }

    /**
     * Unlike Forge's event, this one carries no block state.
     */
    public LivingEntity getEntity() {
        return entity;
    }

    public BlockPos getPos() {
        return pos;
    }
}
