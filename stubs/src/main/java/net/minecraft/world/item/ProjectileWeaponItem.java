// Stand-in for Minecraft 1.18.2: finds the ammunition a shooter holds.
package net.minecraft.world.item;

import java.util.function.Predicate;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;

public abstract class ProjectileWeaponItem extends Item {
    protected ProjectileWeaponItem(Properties properties) {
        super(properties);
    }

    public static ItemStack m_43010_(LivingEntity shooter, Predicate<ItemStack> isAmmo) {
        if (isAmmo.test(shooter.m_21120_(InteractionHand.OFF_HAND))) return shooter.m_21120_(InteractionHand.OFF_HAND);
        if (isAmmo.test(shooter.m_21120_(InteractionHand.MAIN_HAND))) return shooter.m_21120_(InteractionHand.MAIN_HAND);
        return ItemStack.EMPTY;
    }
}
