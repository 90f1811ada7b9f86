// Stand-in for Minecraft 1.18.2: what a use did, with the stack it leaves; the stand-in reads neither back.
package net.minecraft.world;

public class InteractionResultHolder<T> {
    public InteractionResultHolder(InteractionResult result, T object) {
    }

    public static <T> InteractionResultHolder<T> m_19092_(T object, boolean isClientSide) {
        return new InteractionResultHolder<>(isClientSide ? InteractionResult.SUCCESS : InteractionResult.CONSUME, object);
    }

    public static <T> InteractionResultHolder<T> pass(T object) {
        return new InteractionResultHolder<>(InteractionResult.PASS, object);
    }
}
