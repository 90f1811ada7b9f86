package com.bradator.shelve.blockEntity;

import com.bradator.shelve.init.BlockEntityInit;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class StaticDetectorBlockEntity extends class_2586 {
    public StaticDetectorBlockEntity(class_2338 pos, class_2680 state) {
        super(BlockEntityInit.STATIC_DETECTOR, pos, state);
    }
}
