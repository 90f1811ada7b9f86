// Stand-in for Minecraft 1.18.2: an entity with health and two hands.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    private float health = 20;

    protected LivingEntity(Level level, float width, float height) {
        super(level, width, height);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands[hand.ordinal()];
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands[hand.ordinal()] = stack;
    }

    public void m_21190_(InteractionHand hand) {
    }

    public float getHealth() {
        return health;
    }

    /**
     * Any source takes the full amount and this returns true, whereas Minecraft first weighs
     * armor, immunities and the hurt cooldown and can return false.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        health = Math.max(0, health - amount);
        return true;
    }
}
