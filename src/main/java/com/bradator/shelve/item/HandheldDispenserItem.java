/*
 * Item that fires a projectile chosen by what the other hand holds, on the side where lev.f_46443_
 * is false. getAnotherHand picks the opposite hand's item, and each of seven separate if blocks
 * compares it against Items constants. On a match, a block finds an ammunition stack with
 * ProjectileWeaponItem.m_43010_, builds and aims an entity, plays a sound and adds the entity to
 * the level. Unless the player's f_35937_ flag is set, it then shrinks that stack through the
 * shared ItemShrinker. The checks are not chained with else, so every one is evaluated on each
 * use.
 */
package com.bradator.shelve.item;

import com.bradator.shelve.util.ItemShrinker;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.entity.projectile.ThrownEgg;
import net.minecraft.world.entity.projectile.ThrownExperienceBottle;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class HandheldDispenserItem extends Item{

	public HandheldDispenserItem(Properties properties) {
		super(properties);
	}
	
	@Override
	public UseAnim m_6164_(ItemStack item) {
		return UseAnim.NONE;
	}
	
	@Override
    public InteractionResultHolder<ItemStack> m_7203_(Level lev, Player pla, InteractionHand han) {
    	ItemStack stack = pla.m_21120_(han);
    	// One ItemShrinker is created per use and reused by every branch below to remove the fired
    	// ammunition.
    	ItemShrinker shr = new ItemShrinker();
    	
    	// Any of three Items constants in the other hand leads here, but the stack fired comes
    	// from m_43010_ with an ArrowItem predicate rather than directly from that hand.
    	if(getAnotherHand(han, pla).equals(Items.f_42412_) || getAnotherHand(han, pla).equals(Items.f_42737_) || getAnotherHand(han, pla).equals(Items.f_42738_)) {
    		ItemStack proInHand = ProjectileWeaponItem.m_43010_(pla, item -> 
    			{return item.m_41720_() instanceof ArrowItem;});
	    	if(!lev.f_46443_) {
				// When proInHand's item is not an ArrowItem, Items.f_42412_ is used as the arrow
				// creator instead, so an arrow is still built.
				ArrowItem ari = (ArrowItem)(proInHand.m_41720_() instanceof ArrowItem ? proInHand.m_41720_() : Items.f_42412_);
				AbstractArrow arr = ari.m_6394_(lev, proInHand, pla);
				// The last three arguments here are 0.0, 2.5 and 1. The snowball and egg branches
				// pass 0, 2.0 and 1, and the potion and f_42612_ branches pass -20, 1.0 and 1.
				arr.m_37251_(pla, pla.m_146909_(), pla.m_146908_(), 0.0f, 2.5F, 1F);
			    lev.m_5594_(null, pla.m_142538_(), SoundEvents.f_11687_, SoundSource.PLAYERS, 0.5f, 1f);
			    lev.m_7967_(arr);
			    if(!pla.m_150110_().f_35937_) {shr.ShrinkItem(pla, proInHand);
			    }
	    	}
    	}
    	
    	// From here on, each branch searches for a stack of exactly the item held in the other
    	// hand, unlike the ArrowItem test above.
    	if(getAnotherHand(han, pla).equals(Items.f_42452_)) {
    		ItemStack proInHand = ProjectileWeaponItem.m_43010_(pla, item -> 
			{return item.m_41720_().equals(Items.f_42452_);});
	    	if(!lev.f_46443_) {
				Snowball sno = new Snowball(lev, pla);
				sno.m_37446_(proInHand);
				sno.m_37251_(pla, pla.m_146909_(), pla.m_146908_(), 0.0f, 2.0f, 1F);
			    lev.m_5594_(null, pla.m_142538_(), SoundEvents.f_12473_, SoundSource.PLAYERS, 0.5f, 1f);
			    lev.m_7967_(sno);
			    if(!pla.m_150110_().f_35937_) {shr.ShrinkItem(pla, proInHand);
			    }
	    	}
    	}
    	
    	if(getAnotherHand(han, pla).equals(Items.f_42613_)) {
    		ItemStack proInHand = ProjectileWeaponItem.m_43010_(pla, item -> 
			{return item.m_41720_().equals(Items.f_42613_);});
	    	if(!lev.f_46443_) {
	    		// aim at the block the player looks at, up to 10 blocks away
	    		Vec3 target = (pla.m_146892_()).m_82549_(pla.m_20252_(1.0F).m_82490_(10.0));
		        ClipContext clc = new ClipContext(pla.m_146892_(), target, ClipContext.Block.OUTLINE, ClipContext.Fluid.ANY, pla);
		        // res is the first block hit when clipping from the eye position to target with
		        // OUTLINE shapes and any fluid, and its m_82425_ position drives the direction
		        // below.
		        BlockHitResult res = lev.m_45547_(clc);
		        // dt is half the fourth root of pla.m_20238_(target): a value of 100 gives
		        // sqrt(sqrt(100)) = sqrt(10) ≈ 3.162, and times 0.5 that is ≈ 1.581.
		        double dt = Math.sqrt(Math.sqrt(pla.m_20238_(target))) * 0.5;
		        // xv, yv and zv are the hit block's integer coordinates minus the player's
		        // m_20185_, m_20186_ and m_20189_ values.
		        double xv = res.m_82425_().m_123341_() - (pla.m_20185_());
		        double yv = res.m_82425_().m_123342_() - (pla.m_20186_());
		        double zv = res.m_82425_().m_123343_() - (pla.m_20189_());
		        // Only the x and z parts are multiplied by dt, while yv is passed unscaled.
		        SmallFireball sfb = new SmallFireball(lev, pla, xv*dt, yv, zv*dt);
		        sfb.m_37010_(proInHand);
		        // The fireball is positioned at the player's m_20185_ and m_20189_ with a height
		        // of m_20227_(0.5) + 0.5 before it is added to the level.
		        sfb.m_6034_(pla.m_20185_(), pla.m_20227_(0.5) + 0.5, pla.m_20189_());
		        sfb.m_20242_(true);
			    lev.m_5594_(null, pla.m_142538_(), SoundEvents.f_11874_, SoundSource.PLAYERS, 0.5f, 1f);
			    lev.m_7967_(sfb);
			    if(!pla.m_150110_().f_35937_) {shr.ShrinkItem(pla, proInHand);
			    }
	    	}
    	}
    	
    	// The f_42736_ and f_42739_ branches build the same ThrownPotion with the same aim and
    	// differ only in the sound event played.
    	if(getAnotherHand(han, pla).equals(Items.f_42736_)) {
    		ItemStack proInHand = ProjectileWeaponItem.m_43010_(pla, item -> 
			{return item.m_41720_().equals(Items.f_42736_);});
	    	if(!lev.f_46443_) {
	    		ThrownPotion tpo = new ThrownPotion(lev, pla);
				tpo.m_37446_(proInHand);
				tpo.m_37251_(pla, pla.m_146909_(), pla.m_146908_(), -20f, 1.0f, 1F);
			    lev.m_5594_(null, pla.m_142538_(), SoundEvents.f_12437_, SoundSource.PLAYERS, 0.5f, 1f);
			    lev.m_7967_(tpo);
			    if(!pla.m_150110_().f_35937_) {shr.ShrinkItem(pla, proInHand);
			    }
	    	}
    	}
    	
    	if(getAnotherHand(han, pla).equals(Items.f_42739_)) {
    		ItemStack proInHand = ProjectileWeaponItem.m_43010_(pla, item -> 
			{return item.m_41720_().equals(Items.f_42739_);});
	    	if(!lev.f_46443_) {
	    		ThrownPotion tpo = new ThrownPotion(lev, pla);
				tpo.m_37446_(proInHand);
				tpo.m_37251_(pla, pla.m_146909_(), pla.m_146908_(), -20f, 1.0f, 1F);
			    lev.m_5594_(null, pla.m_142538_(), SoundEvents.f_12091_, SoundSource.PLAYERS, 0.5f, 1f);
			    lev.m_7967_(tpo);
			    if(!pla.m_150110_().f_35937_) {shr.ShrinkItem(pla, proInHand);
			    }
	    	}
    	}
    	
    	if(getAnotherHand(han, pla).equals(Items.f_42521_)){
    		ItemStack proInHand = ProjectileWeaponItem.m_43010_(pla, item -> 
			{return item.m_41720_().equals(Items.f_42521_);});
	    	if(!lev.f_46443_) {
				ThrownEgg egg = new ThrownEgg(lev, pla);
				egg.m_37446_(proInHand);
				egg.m_37251_(pla, pla.m_146909_(), pla.m_146908_(), 0f, 2.0f, 1F);
			    lev.m_5594_(null, pla.m_142538_(), SoundEvents.f_11877_, SoundSource.PLAYERS, 0.5f, 1f);
			    lev.m_7967_(egg);
			    if(!pla.m_150110_().f_35937_) {shr.ShrinkItem(pla, proInHand);
			    }
	    	}
    	}
    	
    	if(getAnotherHand(han, pla).equals(Items.f_42612_)){
    		ItemStack proInHand = ProjectileWeaponItem.m_43010_(pla, item -> 
			{return item.m_41720_().equals(Items.f_42612_);});
	    	if(!lev.f_46443_) {
				ThrownExperienceBottle exp = new ThrownExperienceBottle(lev, pla);
				exp.m_37446_(proInHand);
				exp.m_37251_(pla, pla.m_146909_(), pla.m_146908_(), -20f, 1.0f, 1F);
			    // This branch plays the same sound event, f_11877_, as the egg branch.
			    lev.m_5594_(null, pla.m_142538_(), SoundEvents.f_11877_, SoundSource.PLAYERS, 0.5f, 1f);
			    lev.m_7967_(exp);
			    if(!pla.m_150110_().f_35937_) {shr.ShrinkItem(pla, proInHand);
			    }
	    	}
    	}
    	
       // The held stack is returned with lev.f_46443_ as the flag, whether any branch fired or
       // none matched.
       return InteractionResultHolder.m_19092_(stack, lev.f_46443_);
    }
	
	/**
	 * Returns the off-hand item when han is MAIN_HAND and the main-hand item otherwise. Each
	 * branch above calls this again for every comparison.
	 */
	public Item getAnotherHand(InteractionHand han, Player pla) {
		return (han.equals(InteractionHand.MAIN_HAND) ? (pla.m_21120_(InteractionHand.OFF_HAND)).m_41720_() : (pla.m_21120_(InteractionHand.MAIN_HAND)).m_41720_());
	}
	
	/**
	 * Uses the same hand selection as getAnotherHand but returns the whole ItemStack instead of
	 * its item.
	 */
	public ItemStack getAnotherHandStack(InteractionHand han, Player pla) {
		return (han.equals(InteractionHand.MAIN_HAND) ? pla.m_21120_(InteractionHand.OFF_HAND) : pla.m_21120_(InteractionHand.MAIN_HAND));
	}

}
