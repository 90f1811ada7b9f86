// Stand-in for Minecraft 1.18.2: a thrown item, which carries the stack it was thrown as.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends Projectile {
    private ItemStack item = ItemStack.EMPTY;

    protected ThrowableItemProjectile(Level level, LivingEntity shooter) {
        super(level, 0.25f, shooter.m_20185_(), shooter.m_146892_().y - 0.1, shooter.m_20189_());
    }

    public void m_37446_(ItemStack stack) {
        item = stack.copy();
        item.setCount(1);
    }

    public ItemStack getItem() {
        return item;
    }
}
