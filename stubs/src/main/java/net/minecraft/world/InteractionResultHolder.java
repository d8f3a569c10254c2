// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world;

/** A result with the object it is about (the item stack after use). */
public record InteractionResultHolder<T>(InteractionResult result, T object) {

    public InteractionResult getResult() {
        return result;
    }

    public static <T> InteractionResultHolder<T> m_19092_(T object, boolean isClientSide) {
        return new InteractionResultHolder<>(InteractionResult.m_19078_(isClientSide), object);
    }

    public static <T> InteractionResultHolder<T> m_19098_(T object) {
        return new InteractionResultHolder<>(InteractionResult.PASS, object);
    }
}
