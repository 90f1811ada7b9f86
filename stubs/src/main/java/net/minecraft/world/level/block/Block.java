// Stand-in for Minecraft 1.18.2: a block kind, its states and the static helpers the mod calls.
package net.minecraft.world.level.block;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.extensions.IForgeBlock;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike, IForgeBlock {
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultBlockState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        f_49792_ = builder.create();
        m_49959_(f_49792_.m_61090_());
    }

    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.m_83048_(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        spawn(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack);
    }

    public static void m_152435_(Level level, BlockPos pos, Direction face, ItemStack stack) {
        spawn(level, pos.m_123341_() + 0.5 + face.m_122429_() * 0.5, pos.m_123342_() + 0.5 + face.m_122430_() * 0.5,
                pos.m_123343_() + 0.5 + face.m_122431_() * 0.5, stack);
    }

    /**
     * Both drop helpers spawn at exact points with no doTileDrops check; the game's popResource
     * adds a random offset of up to a quarter block on each axis.
     */
    private static void spawn(Level level, double x, double y, double z, ItemStack stack) {
        if (!level.f_46443_ && !stack.isEmpty()) level.m_7967_(new ItemEntity(level, x, y, z, stack));
    }

    public static boolean m_49863_(LevelReader level, BlockPos pos, Direction face) {
        return level.m_8055_(pos).m_60812_(level, pos).covers(face, 7 / 16.0, 9 / 16.0);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    protected final void m_49959_(BlockState state) {
        defaultBlockState = state;
    }

    public final BlockState m_49966_() {
        return defaultBlockState;
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_();
    }

    public boolean m_6724_(BlockState state) {
        return false;
    }

    public void m_7100_(BlockState state, Level level, BlockPos pos, Random random) {
    }

    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
    }

    @Override
    public Item m_5456_() {
        return Item.BY_BLOCK.getOrDefault(this, Items.AIR);
    }

    @Override
    public String toString() {
        return "Block{" + ForgeRegistries.BLOCKS.getKey(this) + "}";
    }
}
