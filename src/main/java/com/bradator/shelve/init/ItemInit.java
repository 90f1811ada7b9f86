/*
 * Declares the mod's nine standalone items in a deferred register. BlockInit's helper adds one
 * block item per block to the same register. Every item, standalone or block item, takes its
 * settings from properties(), which is package-private so BlockInit can reach it.
 */
package com.bradator.shelve.init;

import com.bradator.shelve.Shelve;
import com.bradator.shelve.item.CreeperBudItem;
import com.bradator.shelve.item.HandheldDispenserItem;
import com.bradator.shelve.item.TransmutationMagnetItem;
import com.bradator.shelve.item.TurfItem;
import com.bradator.shelve.item.boxitem.InfernalBoxItem;
import com.bradator.shelve.item.boxitem.MarineBoxItem;
import com.bradator.shelve.item.boxitem.MysteriousBoxItem;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit
{
    /**
     * Filled from two places, this class and BlockInit.register, and hooked to the bus once by
     * Shelve.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, Shelve.MOD_ID);

    public static final RegistryObject<Item> CHEESE = ITEMS.register("cheese", () -> new Item(properties()));
    /**
     * A plain Item; ItemsTest expects an opened box to leave one of these in the inventory in
     * place of the box.
     */
    public static final RegistryObject<Item> EMPTY_BOX = ITEMS.register("empty_box", () -> new Item(properties()));
    public static final RegistryObject<Item> CREEPER_BUD = ITEMS.register("creeper_bud", () -> new CreeperBudItem(properties()));
    public static final RegistryObject<Item> HANDHELD_DISPENSER = ITEMS.register("handheld_dispenser", () -> new HandheldDispenserItem(properties()));
    public static final RegistryObject<Item> TRANSMUTATION_MAGNET = ITEMS.register("transmutation_magnet", () -> new TransmutationMagnetItem(properties()));
    public static final RegistryObject<Item> TURF = ITEMS.register("turf", () -> new TurfItem(properties()));
    public static final RegistryObject<Item> MYSTERIOUS_BOX = ITEMS.register("mysterious_box", () -> new MysteriousBoxItem(properties()));
    public static final RegistryObject<Item> MARINE_BOX = ITEMS.register("marine_box", () -> new MarineBoxItem(properties()));
    public static final RegistryObject<Item> INFERNAL_BOX = ITEMS.register("infernal_box", () -> new InfernalBoxItem(properties()));

    //every item sits in the misc creative tab
    static Item.Properties properties()
    {
        // Builds a new Properties object on each call, so no two items share one mutable
        // properties instance.
        return new Item.Properties().m_41491_(CreativeModeTab.f_40753_);
    }
}
