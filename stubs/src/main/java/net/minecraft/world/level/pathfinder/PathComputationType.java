// Stand-in for Minecraft 1.18.2: how a mob means to move through a block.
package net.minecraft.world.level.pathfinder;

public enum PathComputationType {
    LAND, WATER, AIR
}
