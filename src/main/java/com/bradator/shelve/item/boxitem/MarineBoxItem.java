/*
 * Gives a box item that acts only on the branch where pLevel.m_5776_() is false. There it uses
 * ItemShrinker to take one box from the held stack and returns an empty box from ItemInit. It then
 * gives the first stack from either the marine trash or the marine treasure loot table, with even
 * odds. After the loot, an independent one in five roll may place the block from Blocks.f_49990_
 * three blocks above the player. The flow matches the infernal box except for the table keys and
 * this last step. Despite their deeper indent, the switch and the block placement both stay inside
 * the side check.
 */
package com.bradator.shelve.item.boxitem;

import com.bradator.shelve.init.ItemInit;
import com.bradator.shelve.loot.ShelveLootTable;
import com.bradator.shelve.util.ItemShrinker;

import java.util.List;
import java.util.Random;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public class MarineBoxItem extends Item {
    public MarineBoxItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        Random random = new Random();
        // Values are 0 or 1: 0 picks MARINE_TRASH and 1 picks MARINE_TRESURE, one half of the uses
        // each.
        int randomEvent = random.nextInt(2);
        ItemStack itemStack = pPlayer.m_21120_(pUsedHand);
        ItemShrinker itemShrinker = new ItemShrinker();
        if(!pLevel.m_5776_()){
            itemShrinker.ShrinkItem(pPlayer,itemStack);
            // The empty box follows the same routing as the loot below: it goes to m_36356_ when
            // m_36062_ returns zero or more, otherwise to m_36176_ with true.
            if(pPlayer.m_150109_().m_36062_()>=0){pPlayer.m_36356_(new ItemStack(ItemInit.EMPTY_BOX.get()));} else {pPlayer.m_36176_(new ItemStack(ItemInit.EMPTY_BOX.get()),true);}
                switch(randomEvent){
                    case 0:
                        LootTable trash = pLevel.m_142572_().m_129898_().m_79217_(ShelveLootTable.MARINE_TRASH);
                        // The player, its m_20182_ position and the f_81416_ param set are what
                        // the marine tables can read.
                        LootContext trashcon = new LootContext.Builder((ServerLevel) pLevel).m_78963_(pPlayer.m_36336_())
                                .m_78972_(LootContextParams.f_81455_,pPlayer)
                                .m_78972_(LootContextParams.f_81460_, pPlayer.m_20182_())
                                .m_78975_(LootContextParamSets.f_81416_);
                        List<ItemStack> trashLoot =trash.m_79129_(trashcon);
                        // get(0) is read unchecked, so MARINE_TRASH must produce at least one
                        // stack, and any extra stacks are discarded.
                        if (pPlayer.m_150109_().m_36062_()>=0){pPlayer.m_36356_(trashLoot.get(0));} else pPlayer.m_36176_(trashLoot.get(0),true);
                        // Both outcomes play the same f_12442_ sound with the same 0.5F and 1F
                        // arguments, so the sound alone does not tell trash from treasure.
                        pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), SoundEvents.f_12442_, SoundSource.PLAYERS, 0.5F, 1F);
                        break;
                    case 1:
                        LootTable tresure = pLevel.m_142572_().m_129898_().m_79217_(ShelveLootTable.MARINE_TRESURE);
                        LootContext tresurecon = new LootContext.Builder((ServerLevel) pLevel).m_78963_(pPlayer.m_36336_())
                                .m_78972_(LootContextParams.f_81455_,pPlayer)
                                .m_78972_(LootContextParams.f_81460_, pPlayer.m_20182_())
                                .m_78975_(LootContextParamSets.f_81416_);
                        List<ItemStack> tresureLoot =tresure.m_79129_(tresurecon);
                        // The same unchecked get(0) applies here, so MARINE_TRESURE must produce
                        // at least one stack as well.
                        if (pPlayer.m_150109_().m_36062_()>=0){pPlayer.m_36356_(tresureLoot.get(0));} else pPlayer.m_36176_(tresureLoot.get(0),true);
                        pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), SoundEvents.f_12442_, SoundSource.PLAYERS, 0.5F, 1F);
                        break;
                }
                // occasionally place water three blocks above the player if that spot is air
                if (random.nextInt(5)==0&& pLevel.m_8055_(pPlayer.m_20097_().m_6630_(3)).equals(Blocks.f_50016_.m_49966_())){pLevel.m_46597_(pPlayer.m_20097_().m_6630_(3),Blocks.f_49990_.m_49966_());};
            }
            // The stack is returned on both sides with m_5776_ as the flag; the water step above
            // has already run on the server branch by this point.
            return InteractionResultHolder.m_19092_(itemStack,pLevel.m_5776_());
        }
}
