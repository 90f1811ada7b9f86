// Stand-in for Minecraft 1.18.2: the server's level, which the host ticks: game time, due block ticks, entities
// touching blocks, block entity tickers; and random ticks for blocks that take them.
package net.minecraft.server.level;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.vibrations.VibrationPath;
import net.minecraft.world.phys.AABB;

public class ServerLevel extends Level {
    private final MinecraftServer server = new MinecraftServer();

    public ServerLevel() {
        super(false);
    }

    @Override
    public MinecraftServer m_142572_() {
        return server;
    }

    public void m_143283_(VibrationPath path) {
    }

    // gives the number of clients the particles were sent to; none are connected here
    public int m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        return 0;
    }

    public void setThundering(boolean thundering) {
        this.thundering = thundering;
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) tick();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void tick() {
        gameTime++;
        List<ScheduledTick> due = scheduledTicks.stream().filter(t -> t.time() <= gameTime)
                .sorted(Comparator.comparingLong(ScheduledTick::time).thenComparingLong(ScheduledTick::order)).toList();
        scheduledTicks.removeAll(due);
        for (ScheduledTick tick : due) {
            BlockState state = m_8055_(tick.pos());
            if (tick.type() instanceof Block block && state.m_60713_(block)) block.m_7458_(state, this, tick.pos(), random);
        }
        for (Entity entity : List.copyOf(entities)) {
            AABB box = entity.getBoundingBox();
            for (int x = (int) Math.floor(box.minX + 1e-7); x <= Math.floor(box.maxX - 1e-7); x++)
                for (int y = (int) Math.floor(box.minY + 1e-7); y <= Math.floor(box.maxY - 1e-7); y++)
                    for (int z = (int) Math.floor(box.minZ + 1e-7); z <= Math.floor(box.maxZ - 1e-7); z++) {
                        BlockPos pos = new BlockPos(x, y, z);
                        BlockState state = m_8055_(pos);
                        if (!state.isAir()) state.m_60734_().m_7892_(state, this, pos, entity);
                    }
            BlockPos on = entity.m_20097_();
            BlockState below = m_8055_(on);
            // The game makes this call only while an entity moves on the ground, but here every
            // entity gets it every tick.
            if (!below.isAir()) below.m_60734_().m_141947_(this, on, below, entity);
            if (entity instanceof Player player) player.m_36335_().tick();
        }
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            BlockPos pos = blockEntity.getBlockPos();
            BlockState state = m_8055_(pos);
            if (m_7702_(pos) != blockEntity || !(state.m_60734_() instanceof EntityBlock entityBlock)) continue;
            BlockEntityTicker ticker = entityBlock.m_142354_(this, state, (BlockEntityType) blockEntity.getType());
            if (ticker != null) ticker.tick(this, pos, state, blockEntity);
        }
    }

    /**
     * The game picks random-tick positions itself, but here a test names the position.
     */
    public void randomTick(BlockPos pos) {
        BlockState state = m_8055_(pos);
        if (state.m_60734_().m_6724_(state)) state.m_60734_().m_7455_(state, this, pos, random);
    }
}
