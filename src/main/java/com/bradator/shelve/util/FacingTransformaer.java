package com.bradator.shelve.util;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class FacingTransformaer {
    // the x step of the state's FACING
    public static int FacingToPosRelativeX(BlockState state)
    {
        return state.m_61143_(BlockStateProperties.f_61374_).m_122429_();
    }

    // the z step of the state's FACING
    public static int FacingToPosRelativeZ(BlockState state)
    {
        return state.m_61143_(BlockStateProperties.f_61374_).m_122431_();
    }
}
