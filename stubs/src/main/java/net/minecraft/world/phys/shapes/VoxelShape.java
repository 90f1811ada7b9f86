// Stand-in for Minecraft 1.18.2: a block-space shape, told by which points of the unit cube it holds,
// sampled on a 1/16 grid.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.Direction;

public class VoxelShape {
    private static final double SKIN = 5.0E-4;
    private final Inside inside;

    VoxelShape(Inside inside) {
        this.inside = inside;
    }

    public boolean contains(double x, double y, double z) {
        return inside.at(x, y, z);
    }

    public boolean m_83281_() {
        for (int i = 0; i < 16; i++)
            for (int j = 0; j < 16; j++)
                for (int k = 0; k < 16; k++)
                    if (contains((i + 0.5) / 16, (j + 0.5) / 16, (k + 0.5) / 16)) return false;
        return true;
    }

    // true where the shape fills the square [from, to] of the given face, right at the block's edge
    public boolean covers(Direction face, double from, double to) {
        double depth = face.m_122429_() + face.m_122430_() + face.m_122431_() > 0 ? 1 - SKIN : SKIN;
        for (int i = 0; i < 16; i++) {
            for (int j = 0; j < 16; j++) {
                double a = from + (to - from) * (i + 0.5) / 16, b = from + (to - from) * (j + 0.5) / 16;
                boolean in = switch (face.m_122434_()) {
                    case X -> contains(depth, a, b);
                    case Y -> contains(a, depth, b);
                    case Z -> contains(a, b, depth);
                };
                if (!in) return false;
            }
        }
        return true;
    }

    interface Inside {
        boolean at(double x, double y, double z);
    }
}
