// Stand-in for Minecraft 1.18.2: how a block is drawn; the stand-in draws nothing.
package net.minecraft.world.level.block;

public enum RenderShape {
    INVISIBLE, ENTITYBLOCK_ANIMATED, MODEL
}
