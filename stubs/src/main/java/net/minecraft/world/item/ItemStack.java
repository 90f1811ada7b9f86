// Stand-in for Minecraft 1.18.2: a count of one item, which shrinks and takes damage until it breaks.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
    private final Item item;
    private int count;
    private int damage;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public boolean isEmpty() {
        return item == null || item == Items.AIR || count <= 0;
    }

    public Item m_41720_() {
        return isEmpty() ? Items.AIR : item;
    }

    public boolean m_150930_(Item other) {
        return m_41720_() == other;
    }

    public int m_41613_() {
        return isEmpty() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public int getMaxStackSize() {
        return m_41720_().getMaxStackSize();
    }

    public int getDamageValue() {
        return damage;
    }

    /**
     * Unbreaking and the Unbreakable tag are ignored, so the full amount always counts, unlike in
     * Minecraft.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (entity.m_183503_().f_46443_ || entity instanceof Player player && player.m_150110_().f_35937_) return;
        if (m_41720_().getMaxDamage() <= 0) return;
        damage += amount;
        if (damage >= m_41720_().getMaxDamage()) {
            onBroken.accept(entity);
            m_41774_(1);
            damage = 0;
        }
    }

    /**
     * Copying an empty stack makes a new stack, where Minecraft returns EMPTY.
     */
    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        return copy;
    }

    @Override
    public String toString() {
        return count + " " + m_41720_();
    }
}
