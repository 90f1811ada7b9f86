// Stand-in for Minecraft 1.18.2: placing a block; it goes into the clicked block where that can be built over
// (air, water), else beside it on the clicked face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;
    private final boolean replaceClicked;

    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.getHitResult());
        this.relativePos = context.m_8083_().m_142300_(context.m_43719_());
        this.replaceClicked = context.m_43725_().m_8055_(context.m_8083_()).m_60767_().isReplaceable();
    }

    @Override
    public BlockPos m_8083_() {
        return replaceClicked ? super.m_8083_() : relativePos;
    }

    public boolean canPlace() {
        return replaceClicked || m_43725_().m_8055_(m_8083_()).m_60767_().isReplaceable();
    }
}
