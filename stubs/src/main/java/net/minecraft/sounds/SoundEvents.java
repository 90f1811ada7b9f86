// Stand-in for Minecraft 1.18.2: the sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * Each sound here only holds its id and, unlike the game's, is not put in the sound registry.
 */
public class SoundEvents {
    public static final SoundEvent f_11687_ = new SoundEvent(new ResourceLocation("entity.arrow.shoot"));
    public static final SoundEvent f_11700_ = new SoundEvent(new ResourceLocation("block.bell.resonate"));
    public static final SoundEvent f_11724_ = new SoundEvent(new ResourceLocation("block.barrel.close"));
    public static final SoundEvent f_11725_ = new SoundEvent(new ResourceLocation("block.barrel.open"));
    public static final SoundEvent f_11781_ = new SoundEvent(new ResourceLocation("item.bucket.fill"));
    public static final SoundEvent f_11783_ = new SoundEvent(new ResourceLocation("item.bucket.fill_lava"));
    public static final SoundEvent f_11836_ = new SoundEvent(new ResourceLocation("entity.creeper.hurt"));
    public static final SoundEvent f_11839_ = new SoundEvent(new ResourceLocation("item.crop.plant"));
    public static final SoundEvent f_11874_ = new SoundEvent(new ResourceLocation("item.firecharge.use"));
    public static final SoundEvent f_11877_ = new SoundEvent(new ResourceLocation("entity.egg.throw"));
    public static final SoundEvent f_11912_ = new SoundEvent(new ResourceLocation("entity.generic.eat"));
    public static final SoundEvent f_11913_ = new SoundEvent(new ResourceLocation("entity.generic.explode"));
    public static final SoundEvent f_11942_ = new SoundEvent(new ResourceLocation("item.flintandsteel.use"));
    public static final SoundEvent f_11991_ = new SoundEvent(new ResourceLocation("block.grass.place"));
    public static final SoundEvent f_12011_ = new SoundEvent(new ResourceLocation("block.iron_trapdoor.close"));
    public static final SoundEvent f_12012_ = new SoundEvent(new ResourceLocation("block.iron_trapdoor.open"));
    public static final SoundEvent f_12019_ = new SoundEvent(new ResourceLocation("entity.item.pickup"));
    public static final SoundEvent f_12089_ = new SoundEvent(new ResourceLocation("entity.lightning_bolt.impact"));
    public static final SoundEvent f_12091_ = new SoundEvent(new ResourceLocation("entity.lingering_potion.throw"));
    public static final SoundEvent f_12344_ = new SoundEvent(new ResourceLocation("entity.sheep.shear"));
    public static final SoundEvent f_12376_ = new SoundEvent(new ResourceLocation("block.respawn_anchor.charge"));
    public static final SoundEvent f_12417_ = new SoundEvent(new ResourceLocation("entity.shulker.shoot"));
    public static final SoundEvent f_12437_ = new SoundEvent(new ResourceLocation("entity.splash_potion.throw"));
    public static final SoundEvent f_12442_ = new SoundEvent(new ResourceLocation("block.stone.break"));
    public static final SoundEvent f_12473_ = new SoundEvent(new ResourceLocation("entity.snowball.throw"));
    public static final SoundEvent f_12533_ = new SoundEvent(new ResourceLocation("entity.turtle.egg_break"));
    // a sound added in 1.17 whose id the names at hand do not settle
    public static final SoundEvent f_144074_ = new SoundEvent(new ResourceLocation("f_144074_"));
}
