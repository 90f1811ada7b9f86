/*
 * Declares the mod's eighteen blocks in a deferred register, each built lazily by a supplier from
 * Properties chained on a Material. Every field goes through the private register helper, which
 * also puts a BlockItem under the same name into ItemInit.ITEMS. The block register and the item
 * register therefore fill together as this class initialises, one field at a time in declaration
 * order. LoadingTest relies on that pairing when it looks up each block's item by the block's own
 * key.
 */
package com.bradator.shelve.init;

import com.bradator.shelve.Shelve;
import com.bradator.shelve.block.BarChargerBlock;
import com.bradator.shelve.block.BearTrapBlock;
import com.bradator.shelve.block.BridgeBlock;
import com.bradator.shelve.block.ChannelerBlock;
import com.bradator.shelve.block.CheeseCakeBlock;
import com.bradator.shelve.block.EggCartonBlock;
import com.bradator.shelve.block.FireCrackerBlock;
import com.bradator.shelve.block.FlameThrowerBlock;
import com.bradator.shelve.block.FuriousObsidianBlock;
import com.bradator.shelve.block.MilkCauldron;
import com.bradator.shelve.block.ResonatorBlock;
import com.bradator.shelve.block.RheostatBlock;
import com.bradator.shelve.block.ShearerBlock;
import com.bradator.shelve.block.StaticDetectorBlock;
import com.bradator.shelve.block.TrashCanBlock;
import com.bradator.shelve.block.V;
import com.bradator.shelve.block.WaterCageBlock;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockInit
{
    /**
     * Created with Shelve.MOD_ID, so every key here is shelve:<name>, which is the namespace
     * LoadingTest filters on when it counts the 18 blocks.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, Shelve.MOD_ID);

    public static final RegistryObject<Block> BAR_CHARGER = register("bar_charger", () -> new BarChargerBlock(Properties.m_60939_(Material.f_76279_).m_60978_(3.0f)));
    public static final RegistryObject<Block> BEAR_TRAP = register("bear_trap", () -> new BearTrapBlock(Properties.m_60939_(Material.f_76279_).m_60978_(2.0f).m_60955_()));
    public static final RegistryObject<Block> BRIDGE = register("bridge", () -> new BridgeBlock(Properties.m_60939_(Material.f_76320_).m_60978_(1.5f).m_60955_()));
    public static final RegistryObject<Block> CHANNELER = register("channeler", () -> new ChannelerBlock(Properties.m_60939_(Material.f_76279_).m_60978_(3.0f)));
    public static final RegistryObject<Block> CHEESE_CAKE = register("cheese_cake", () -> new CheeseCakeBlock(Properties.m_60939_(Material.f_76310_).m_60978_(0.5f).m_60955_()));
    public static final RegistryObject<Block> EGG_CARTON = register("egg_carton", () -> new EggCartonBlock(Properties.m_60939_(Material.f_76320_).m_60978_(0.5f).m_60955_()));
    public static final RegistryObject<Block> FIRECRACKER = register("firecracker", () -> new FireCrackerBlock(Properties.m_60939_(Material.f_76310_).m_60978_(0.5f).m_60955_()));
    public static final RegistryObject<Block> FLAME_THROWER = register("flame_thrower", () -> new FlameThrowerBlock(Properties.m_60939_(Material.f_76278_).m_60978_(3.5f)));
    public static final RegistryObject<Block> FURIOUS_OBSIDIAN = register("furious_obsidian", () -> new FuriousObsidianBlock(Properties.m_60939_(Material.f_76278_).m_60978_(50.0f)));
    public static final RegistryObject<Block> MILK_CAULDRON = register("milk_cauldron", () -> new MilkCauldron(Properties.m_60939_(Material.f_76279_).m_60978_(2.0f).m_60955_()));
    public static final RegistryObject<Block> RESONATOR = register("resonator", () -> new ResonatorBlock(Properties.m_60939_(Material.f_76279_).m_60978_(1.5f).m_60955_()));
    public static final RegistryObject<Block> RHEOSTAT = register("rheostat", () -> new RheostatBlock(Properties.m_60939_(Material.f_76310_).m_60978_(0.5f).m_60955_()));
    public static final RegistryObject<Block> SHEARER = register("shearer", () -> new ShearerBlock(Properties.m_60939_(Material.f_76279_).m_60978_(3.0f).m_60955_()));
    /**
     * Paired with StaticDetectorBlockEntity through BlockEntityInit.STATIC_DETECTOR, whose
     * supplier fetches this entry.
     */
    public static final RegistryObject<Block> STATIC_DETECTOR = register("static_detector", () -> new StaticDetectorBlock(Properties.m_60939_(Material.f_76279_).m_60978_(2.0f).m_60955_()));
    /**
     * Paired with TrashCanBlockEntity through BlockEntityInit.TRASH_CAN; PlayerBlocksTest expects
     * that block entity at the position after placement.
     */
    public static final RegistryObject<Block> TRASH_CAN = register("trash_can", () -> new TrashCanBlock(Properties.m_60939_(Material.f_76279_).m_60978_(2.0f).m_60955_()));
    public static final RegistryObject<Block> V = register("v", () -> new V(Properties.m_60939_(Material.f_76278_).m_60978_(1.0f).m_60955_()));
    public static final RegistryObject<Block> WATER_CAGE = register("water_cage", () -> new WaterCageBlock(Properties.m_60939_(Material.f_76279_).m_60978_(2.0f).m_60955_()));
    /**
     * The only entry built as a plain Block rather than a mod subclass; ItemsTest expects the
     * creeper bud item to place this block.
     */
    public static final RegistryObject<Block> CREEPSHROOM = register("creepshroom", () -> new Block(Properties.m_60939_(Material.f_76300_).m_60978_(0.5f)));

    //each block also gets a block item
    private static RegistryObject<Block> register(String name, Supplier<Block> block)
    {
        // BLOCKS.register only stores the supplier and the block is built later, so the item
        // supplier below reaches the block through object.get() when the item is created, not now.
        RegistryObject<Block> object = BLOCKS.register(name, block);
        // Reusing name gives block and item the same key, which is how LoadingTest finds each
        // block's BlockItem. The item's properties come from ItemInit.properties(), so block items
        // land in the same creative tab as the other items.
        ItemInit.ITEMS.register(name, () -> new BlockItem(object.get(), ItemInit.properties()));
        // Returns the block's RegistryObject, not the item's, so the fields above hold blocks.
        return object;
    }
}
