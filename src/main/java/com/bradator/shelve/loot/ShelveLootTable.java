/*
 * Resource locations for six loot tables, a trash and a treasure table for each of the three box
 * kinds. All sit under the shelve namespace in the boxes/ folder, and ItemsTest reads the JSON
 * files at these same paths to check what opened boxes give.
 */
package com.bradator.shelve.loot;

import com.bradator.shelve.Shelve;

import net.minecraft.resources.ResourceLocation;

public class ShelveLootTable
{
    public static final ResourceLocation MYSTERIOUS_TRASH = new ResourceLocation(Shelve.MOD_ID, "boxes/mysterious_trash");
    public static final ResourceLocation MYSTERIOUS_TRESURE = new ResourceLocation(Shelve.MOD_ID, "boxes/mysterious_treasure");
    public static final ResourceLocation MARINE_TRASH = new ResourceLocation(Shelve.MOD_ID, "boxes/marine_trash");
    public static final ResourceLocation MARINE_TRESURE = new ResourceLocation(Shelve.MOD_ID, "boxes/marine_treasure");
    public static final ResourceLocation INFERNAL_TRASH = new ResourceLocation(Shelve.MOD_ID, "boxes/infernal_trash");
    public static final ResourceLocation INFERNAL_TRESURE = new ResourceLocation(Shelve.MOD_ID, "boxes/infernal_treasure");
}
