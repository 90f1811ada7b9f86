// Stand-in for Minecraft 1.18.2: makes and combines shapes.
package net.minecraft.world.phys.shapes;

public final class Shapes {
    private static final VoxelShape EMPTY = new VoxelShape((x, y, z) -> false);
    private static final VoxelShape BLOCK = m_83048_(0, 0, 0, 1, 1, 1);

    public static VoxelShape m_83040_() {
        return EMPTY;
    }

    public static VoxelShape m_83144_() {
        return BLOCK;
    }

    /**
     * Reversed corners give an empty shape here, while the game throws an IllegalArgumentException
     * when a minimum exceeds its maximum.
     */
    public static VoxelShape m_83048_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape((x, y, z) -> x >= x1 && x < x2 && y >= y1 && y < y2 && z >= z1 && z < z2);
    }

    public static VoxelShape m_83113_(VoxelShape first, VoxelShape second, BooleanOp op) {
        return new VoxelShape((x, y, z) -> op.apply(first.contains(x, y, z), second.contains(x, y, z)));
    }

    public static VoxelShape m_83124_(VoxelShape first, VoxelShape... others) {
        return new VoxelShape((x, y, z) -> {
            if (first.contains(x, y, z)) return true;
            for (VoxelShape shape : others) if (shape.contains(x, y, z)) return true;
            return false;
        });
    }
}
