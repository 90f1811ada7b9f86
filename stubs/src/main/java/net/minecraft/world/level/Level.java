// Stand-in for Minecraft 1.18.2: a level of blocks, block entities and entities, with the game's block updates,
// redstone reads and recorded sounds and explosions. Positions never set hold air.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
    private static final Direction[] UPDATE_ORDER = {Direction.WEST, Direction.EAST, Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH};
    public final boolean f_46443_;
    public final Random random = new Random();
    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    protected long gameTime;
    protected boolean thundering;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private long tickOrder;

    protected Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    @Override
    public FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).getFluidState();
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    /**
     * Always null here; in the game a server level returns its server.
     */
    @Override
    public MinecraftServer m_142572_() {
        return null;
    }

    @Override
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.getFrom(), to = context.getTo();
        Direction face = nearest(from.x - to.x, from.y - to.y, from.z - to.z);
        // The ray is sampled 32 times per block and stops at the first point inside any non-air
        // block, ignoring block shapes, fluids and the context's modes. Every hit gets the face
        // nearest the reversed ray, where the game traces real shapes and reports the face
        // actually struck.
        int steps = Math.max(1, (int) Math.ceil(Math.sqrt(from.distanceToSqr(to)) * 32));
        for (int i = 0; i <= steps; i++) {
            double t = (double) i / steps;
            Vec3 point = new Vec3(from.x + (to.x - from.x) * t, from.y + (to.y - from.y) * t, from.z + (to.z - from.z) * t);
            BlockPos pos = new BlockPos(point.x, point.y, point.z);
            if (!m_8055_(pos).isAir()) return new BlockHitResult(point, face, pos, false);
        }
        return BlockHitResult.miss(to, face, new BlockPos(to.x, to.y, to.z));
    }

    private static Direction nearest(double x, double y, double z) {
        Direction best = Direction.UP;
        double most = Double.NEGATIVE_INFINITY;
        for (Direction dir : Direction.values()) {
            double dot = x * dir.m_122429_() + y * dir.m_122430_() + z * dir.m_122431_();
            if (dot > most) {
                most = dot;
                best = dir;
            }
        }
        return best;
    }

    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) {
        schedule(pos, block, delay);
    }

    @Override
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
        schedule(pos, fluid, delay);
    }

    private void schedule(BlockPos pos, Object type, int delay) {
        if (!hasScheduledTick(pos, type)) scheduledTicks.add(new ScheduledTick(pos, type, gameTime + delay, tickOrder++));
    }

    public boolean hasScheduledTick(BlockPos pos, Object type) {
        return scheduledTicks.stream().anyMatch(t -> t.pos().equals(pos) && t.type() == type);
    }

    // flags: 1 tells the neighbours, 16 leaves their shapes alone
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // Flag 2, which sends the change to clients, is ignored. Shape updates also recurse with
        // no depth limit, where the game stops after 512 levels.
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        if (state.isAir()) blocks.remove(pos);
        else blocks.put(pos, state);
        Block block = state.m_60734_();
        if (!f_46443_) old.m_60734_().m_6810_(old, this, pos, state, false);
        if (!old.m_60713_(block)) blockEntities.remove(pos);
        if (!f_46443_) block.m_6807_(state, this, pos, old, false);
        if (m_8055_(pos) != state) return true;
        if (block instanceof EntityBlock entityBlock && !blockEntities.containsKey(pos)) {
            BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
            if (blockEntity != null) blockEntities.put(pos, blockEntity);
        }
        if ((flags & 1) != 0) m_46672_(pos, old.m_60734_());
        if ((flags & 16) == 0) {
            for (Direction dir : UPDATE_ORDER) {
                BlockPos next = pos.m_142300_(dir);
                BlockState neighbour = m_8055_(next);
                BlockState updated = neighbour.m_60734_().m_7417_(neighbour, dir.m_122424_(), m_8055_(pos), this, next, pos);
                if (updated == neighbour) continue;
                if (updated.isAir()) m_46961_(next, true);
                else m_7731_(next, updated, flags & ~33);
            }
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    // the stand-in has no block loot tables, so a broken block drops only what its own code pops
    public boolean m_46961_(BlockPos pos, boolean dropBlock) {
        BlockState state = m_8055_(pos);
        if (state.isAir()) return false;
        Block left = state.getFluidState().getType() == Fluids.f_76193_ ? Blocks.f_49990_ : Blocks.f_50016_;
        return m_7731_(pos, left.m_49966_(), 3);
    }

    public void m_46672_(BlockPos pos, Block block) {
        for (Direction dir : UPDATE_ORDER) neighborChanged(pos.m_142300_(dir), block, pos);
    }

    public void neighborChanged(BlockPos pos, Block block, BlockPos fromPos) {
        BlockState state = m_8055_(pos);
        state.m_60734_().m_6861_(state, this, pos, block, fromPos, false);
    }

    public int m_46681_(BlockPos pos, Direction direction) {
        // Only the block's own signal is returned; the game also lets a solid conducting block
        // pass on the strongest direct signal it receives.
        return m_8055_(pos).m_60746_(this, pos, direction);
    }

    public int m_46755_(BlockPos pos) {
        int best = 0;
        for (Direction dir : Direction.values()) best = Math.max(best, m_46681_(pos.m_142300_(dir), dir));
        return best;
    }

    public boolean m_46753_(BlockPos pos) {
        return m_46755_(pos) > 0;
    }

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        return true;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities)
            if (type.isInstance(entity) && entity.getBoundingBox().intersects(box)) found.add(type.cast(entity));
        return found;
    }

    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new PlayedSound(new Vec3(x, y, z), sound, source, volume, pitch));
    }

    // a sound heard only on this client; a server level plays nothing
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        if (f_46443_) sounds.add(new PlayedSound(new Vec3(x, y, z), sound, source, volume, pitch));
    }

    /**
     * Both particle methods do nothing on either side, where a client level in the game shows the
     * particles.
     */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    public void m_7107_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    public long m_46467_() {
        return gameTime;
    }

    public boolean m_46470_() {
        return thundering;
    }

    public Explosion m_46511_(Entity source, double x, double y, double z, float radius, Explosion.BlockInteraction interaction) {
        return m_7703_(source, null, null, x, y, z, radius, false, interaction);
    }

    public Explosion m_7703_(Entity source, DamageSource damageSource, ExplosionDamageCalculator calculator, double x, double y,
            double z, float radius, boolean fire, Explosion.BlockInteraction interaction) {
        // Only records the explosion; the game's explode also runs it, breaking blocks and hurting
        // entities.
        Explosion explosion = new Explosion(source, x, y, z, radius, fire, interaction);
        explosions.add(explosion);
        return explosion;
    }

    public record PlayedSound(Vec3 at, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    protected record ScheduledTick(BlockPos pos, Object type, long time, long order) {
    }
}
