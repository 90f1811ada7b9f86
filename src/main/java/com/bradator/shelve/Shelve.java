/*
 * Mod entry point for the "shelve" namespace. The constructor hooks the block, item and
 * block-entity deferred registers to the mod event bus. Touching BlockInit.BLOCKS first runs
 * BlockInit's static fields, which also add each block's item to ItemInit.ITEMS before that
 * register is hooked.
 */
package com.bradator.shelve;

import com.bradator.shelve.init.BlockEntityInit;
import com.bradator.shelve.init.BlockInit;
import com.bradator.shelve.init.ItemInit;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(Shelve.MOD_ID)
public class Shelve
{
    public static final String MOD_ID = "shelve";

    public Shelve()
    {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        BlockInit.BLOCKS.register(bus);
        ItemInit.ITEMS.register(bus);
        BlockEntityInit.BLOCK_ENTITIES.register(bus);
    }
}
