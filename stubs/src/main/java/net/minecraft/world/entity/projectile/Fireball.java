// Stand-in for Minecraft 1.18.2: a fireball, which carries the stack it is shown as.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Fireball extends AbstractHurtingProjectile {
    private ItemStack item = ItemStack.EMPTY;

    protected Fireball(Level level, float size) {
        super(level, size);
    }

    protected Fireball(Level level, float size, LivingEntity shooter, double xPower, double yPower, double zPower) {
        super(level, size, shooter, xPower, yPower, zPower);
    }

    public void m_37010_(ItemStack stack) {
        item = stack.copy();
        item.setCount(1);
    }

    /**
     * This returns EMPTY when no stack was set, where Minecraft shows a fire charge.
     */
    public ItemStack getItem() {
        return item;
    }
}
