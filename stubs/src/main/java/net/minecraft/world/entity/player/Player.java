// Stand-in for Minecraft 1.18.2: a player with hands, inventory, abilities, food, cooldowns, luck and chat.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final List<Component> messages = new ArrayList<>();
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public Player(Level level) {
        super(level, 0.6f, 1.8f);
    }

    @Override
    public float getEyeHeight() {
        return 1.62f;
    }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.items.get(inventory.selected) : inventory.offhand.get(0);
    }

    @Override
    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.items.set(inventory.selected, stack);
        else inventory.offhand.set(0, stack);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public FoodData m_36324_() {
        return foodData;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public float m_36336_() {
        return 0;
    }

    public boolean m_36356_(ItemStack stack) {
        return inventory.add(stack);
    }

    public boolean m_36391_(boolean canAlwaysEat) {
        // Minecraft also lets an invulnerable player eat, and this stub's abilities have no such
        // flag.
        return canAlwaysEat || foodData.needsFood();
    }

    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.isEmpty()) return null;
        // The dropped item gets no motion, pickup delay or thrower, and includeThrowerName is
        // ignored, unlike in Minecraft.
        ItemEntity dropped = new ItemEntity(level, m_20185_(), m_146892_().y - 0.3, m_20189_(), stack);
        level.m_7967_(dropped);
        return dropped;
    }

    @Override
    public void m_6352_(Component message, UUID sender) {
        messages.add(message);
    }
}
