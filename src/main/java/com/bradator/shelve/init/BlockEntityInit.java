/*
 * Declares the mod's two block-entity types, static detector and trash can, in a deferred register
 * that Shelve hooks to the mod bus. Each supplier builds its type from the block entity's
 * constructor and the matching BlockInit block. The supplier calls get() on that block only when
 * the type is built, not when this class loads.
 */
package com.bradator.shelve.init;

import com.bradator.shelve.Shelve;
import com.bradator.shelve.blockEntity.StaticDetectorBlockEntity;
import com.bradator.shelve.blockEntity.TrashCanBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockEntityInit
{
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, Shelve.MOD_ID);

    public static final RegistryObject<BlockEntityType<StaticDetectorBlockEntity>> STATIC_DETECTOR = BLOCK_ENTITIES.register("static_detector",
            () -> BlockEntityType.Builder.m_155273_(StaticDetectorBlockEntity::new, BlockInit.STATIC_DETECTOR.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<TrashCanBlockEntity>> TRASH_CAN = BLOCK_ENTITIES.register("trash_can",
            () -> BlockEntityType.Builder.m_155273_(TrashCanBlockEntity::new, BlockInit.TRASH_CAN.get()).m_58966_(null));
}
