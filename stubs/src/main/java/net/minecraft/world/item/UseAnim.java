// Stand-in for Minecraft 1.18.2: how holding use looks.
package net.minecraft.world.item;

public enum UseAnim {
    NONE, EAT, DRINK, BLOCK, BOW
}
