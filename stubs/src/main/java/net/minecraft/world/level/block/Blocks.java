// Stand-in for Minecraft 1.18.2: the vanilla blocks the mod names, each registered under its real id.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.m_60939_(Material.AIR).m_60910_()));
    public static final Block f_49990_ = register("water", new Block(Properties.m_60939_(Material.WATER).m_60910_()) {
        @Override
        public FluidState m_5888_(BlockState state) {
            return Fluids.f_76193_.m_76068_(false);
        }
    });
    public static final Block f_152475_ = register("glow_lichen", new Block(Properties.m_60939_(Material.f_76300_).m_60910_()));
    /**
     * Only the upright shape is used here; the game's lightning rod has a facing and turns its
     * shape with it.
     */
    public static final Block f_152587_ = register("lightning_rod", new Block(Properties.m_60939_(Material.f_76279_).m_60955_()) {
        @Override
        public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
            return Block.m_49796_(6, 0, 6, 10, 16, 10);
        }
    });
    public static final Block f_50330_ = register("redstone_block", new Block(Properties.m_60939_(Material.f_76279_)) {
        @Override
        public boolean m_7899_(BlockState state) {
            return true;
        }

        @Override
        public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
            return 15;
        }
    });
    /**
     * Sand and red sand are plain solid blocks here and never fall, unlike the game's.
     */
    public static final Block f_49992_ = solid("sand");
    public static final Block f_49993_ = solid("red_sand");
    public static final Block f_50126_ = solid("ice");
    public static final Block f_50135_ = solid("soul_sand");
    public static final Block f_50137_ = solid("basalt");
    public static final Block f_50141_ = solid("glowstone");
    public static final Block f_50181_ = solid("red_mushroom_block");
    public static final Block f_50195_ = solid("mycelium");
    /**
     * A full cube here, where the game's cauldron is hollow inside.
     */
    public static final Block f_50256_ = solid("cauldron");
    public static final Block f_50440_ = solid("grass_block");
    public static final Block f_50450_ = solid("magma_block");
    public static final Block f_50493_ = solid("dirt");
    public static final Block f_50546_ = solid("coarse_dirt");
    public static final Block f_50701_ = solid("shroomlight");
    public static final Block f_50752_ = solid("bedrock");

    private static Block solid(String id) {
        return register(id, new Block(Properties.m_60939_(Material.f_76278_)));
    }

    private static Block register(String id, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
        return block;
    }
}
