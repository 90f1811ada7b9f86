// Stand-in for Minecraft 1.18.2: a block position.
package net.minecraft.core;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(double x, double y, double z) {
        super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos(Vec3i pos) {
        super(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    public BlockPos m_142300_(Direction dir) {
        return m_5484_(dir, 1);
    }

    /**
     * A distance of zero still builds a new position here, while the game returns this same one.
     */
    public BlockPos m_5484_(Direction dir, int distance) {
        return new BlockPos(m_123341_() + dir.m_122429_() * distance, m_123342_() + dir.m_122430_() * distance,
                m_123343_() + dir.m_122431_() * distance);
    }

    public BlockPos m_6630_(int n) {
        return m_5484_(Direction.UP, n);
    }

    public BlockPos m_7494_() {
        return m_6630_(1);
    }

    public BlockPos m_7495_() {
        return m_5484_(Direction.DOWN, 1);
    }
}
