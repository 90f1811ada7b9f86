// Stand-in for Minecraft 1.18.2: reads a level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockGetter {
    default boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).isAir();
    }

    boolean m_5776_();
}
