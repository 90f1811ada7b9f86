// Stand-in for Minecraft 1.18.2: a tag by its id.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
    private final ResourceLocation location;

    public TagKey(ResourceLocation location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return "#" + location;
    }
}
