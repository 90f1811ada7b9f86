// Stand-in for Minecraft 1.18.2: the kinds of damage the mod deals.
package net.minecraft.world.damagesource;

public class DamageSource {
    public static final DamageSource f_19307_ = new DamageSource("onFire");
    public static final DamageSource f_19309_ = new DamageSource("hotFloor");
    public static final DamageSource f_19318_ = new DamageSource("generic");
    public final String msgId;

    public DamageSource(String msgId) {
        this.msgId = msgId;
    }
}
