/*
 * Gives a box item that acts only on the branch where pLevel.m_5776_() is false and picks one of
 * four outcomes with equal odds. Two outcomes lock the box: one always does, and the other locks
 * it unless a rare explosion fires. A locked box sends a chat message, plays two sounds and sets a
 * 100 tick cooldown on this item. The other two outcomes give loot from the mysterious trash or
 * treasure table. The box is consumed by both loot outcomes and by the explosion, but only the
 * loot outcomes hand back an empty box. Chat text comes from translation keys, so the wording
 * lives in language files.
 */
package com.bradator.shelve.item.boxitem;

import com.bradator.shelve.init.ItemInit;
import com.bradator.shelve.loot.ShelveLootTable;
import com.bradator.shelve.util.ItemShrinker;

import java.util.List;
import java.util.Random;

import net.minecraft.Util;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public class MysteriousBoxItem extends Item {

    public MysteriousBoxItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        Random random = new Random();
        // nextInt(4) + 1 gives 1 to 4, each a quarter of the time, lining up with the case labels
        // 1 through 4.
        int randomEvent = random.nextInt(4) + 1;
        ItemStack itemStack = pPlayer.m_21120_(pUsedHand);
        ItemShrinker itemShrinker = new ItemShrinker();
        if(!pLevel.m_5776_()){
                // The shrink and the empty box happen before the switch, and only for outcomes 3
                // and 4. Here the fallback to m_36176_ is chosen by m_36356_ returning false,
                // unlike the m_36062_ check used for the loot.
                if (randomEvent ==3||randomEvent ==4){itemShrinker.ShrinkItem(pPlayer,itemStack);if(!pPlayer.m_36356_(new ItemStack(ItemInit.EMPTY_BOX.get()))) pPlayer.m_36176_(new ItemStack(ItemInit.EMPTY_BOX.get()),true);}
                switch(randomEvent){
//                    lock event: gain nothing and get a 100 tick cooldown
                    case 1:
                        pPlayer.m_6352_(new TranslatableComponent("text.openbutnot.message"), Util.f_137441_);
                        // The cooldown is registered against this item instance rather than the
                        // held stack, and the box stays in hand.
                        pPlayer.m_36335_().m_41524_(this,100);
                        pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), SoundEvents.f_11725_, SoundSource.PLAYERS, 0.5F, 1F);
                        pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), SoundEvents.f_11724_, SoundSource.PLAYERS, 0.5F, 1F);
                        break;
//                    explode event: 1 in 25 chance to explode and lose the box, otherwise same as the lock event
                    case 2:
                        // nextInt(25) returns 0 to 24, so only 24 passes the check below. That
                        // makes the explosion 1 in 25 of case 2 uses, or 1 in 100 uses overall
                        // (1/4 × 1/25).
                        int randomEvent2 = random.nextInt(25);
                        if (randomEvent2>=24){
                            // The explosion is placed at the player's coordinates with
                            // DamageSource.f_19318_ and Explosion.BlockInteraction.DESTROY, so
                            // nearby blocks can be removed.
                            pLevel.m_7703_(null, DamageSource.f_19318_, null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), 1,false, Explosion.BlockInteraction.DESTROY);
                            // The box is shrunk here because outcome 2 skipped the shrink before
                            // the switch, and no empty box is given on this path.
                            itemShrinker.ShrinkItem(pPlayer,itemStack);
                            pPlayer.m_6352_(new TranslatableComponent("text.boomnothing.message"), Util.f_137441_);}
                        else {
                            // The other 24 rolls repeat outcome 1 exactly: same message, cooldown
                            // and both sounds, with the box kept.
                            pPlayer.m_6352_(new TranslatableComponent("text.openbutnot.message"), Util.f_137441_);
                            pPlayer.m_36335_().m_41524_(this,100);
                            pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), SoundEvents.f_11725_, SoundSource.PLAYERS, 0.5F, 1F);
                            pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), SoundEvents.f_11724_, SoundSource.PLAYERS, 0.5F, 1F);
                        }
                        break;
//                    trash event: get mundane loot and an empty box
                    case 3:
                        LootTable trash = pLevel.m_142572_().m_129898_().m_79217_(ShelveLootTable.MYSTERIOUS_TRASH);
                        LootContext trashcon = new LootContext.Builder((ServerLevel) pLevel).m_78963_(pPlayer.m_36336_())
                                .m_78972_(LootContextParams.f_81455_,pPlayer)
                                .m_78972_(LootContextParams.f_81460_, pPlayer.m_20182_())
                                .m_78975_(LootContextParamSets.f_81416_);
                        List<ItemStack> trashLoot =trash.m_79129_(trashcon);
                        // Only the first generated stack is given, so MYSTERIOUS_TRASH must yield
                        // at least one stack, and any further stacks are ignored.
                        if (pPlayer.m_150109_().m_36062_()>=0){pPlayer.m_36356_(trashLoot.get(0));} else pPlayer.m_36176_(trashLoot.get(0),true);
                        // Loot outcomes play only the f_11725_ sound, the first of the two used by
                        // the locked outcomes.
                        pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), SoundEvents.f_11725_, SoundSource.PLAYERS, 0.5F, 1F);
                        break;
//                    tresure event: get treasure loot and an empty box
                    case 4:
                        LootTable tresure = pLevel.m_142572_().m_129898_().m_79217_(ShelveLootTable.MYSTERIOUS_TRESURE);
                        LootContext tresurecon = new LootContext.Builder((ServerLevel) pLevel).m_78963_(pPlayer.m_36336_())
                                .m_78972_(LootContextParams.f_81455_,pPlayer)
                                .m_78972_(LootContextParams.f_81460_, pPlayer.m_20182_())
                                .m_78975_(LootContextParamSets.f_81416_);
                        List<ItemStack> tresureLoot =tresure.m_79129_(tresurecon);
                        // get(0) is again read unchecked, so MYSTERIOUS_TRESURE must yield at
                        // least one stack too.
                        if (pPlayer.m_150109_().m_36062_()>=0){pPlayer.m_36356_(tresureLoot.get(0));} else pPlayer.m_36176_(tresureLoot.get(0),true);
                        pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), SoundEvents.f_11725_, SoundSource.PLAYERS, 0.5F, 1F);
                        break;
                    default :
                        break;
                }
        }
        // Returned for every outcome, including the locked ones where the stack is left untouched.
        return InteractionResultHolder.m_19092_(itemStack,pLevel.m_5776_());
    }
}
