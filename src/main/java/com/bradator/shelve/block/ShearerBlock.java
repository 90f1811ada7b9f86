/*
 * A facing block that, while powered, shears the shearable entities passed to m_7892_ and pops
 * their drops out of the face opposite FACING. m_6861_ keeps POWERED equal to the live neighbour
 * signal. m_7892_ calls shear only when the level's f_46443_ is false and POWERED is true. shear
 * asks the entity through Forge's IForgeShearable, using a fresh Items.f_42574_ stack as the tool.
 */
package com.bradator.shelve.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.IForgeShearable;

public class ShearerBlock extends Block
{
	//block states
	public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;
	public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

	//voxel shapes
	public static final VoxelShape NORTH = Shapes.m_83048_(0, 0, 0, 1, 1, 0.875f);
	public static final VoxelShape EAST = Shapes.m_83048_(0.125f, 0, 0, 1, 1, 1);
	public static final VoxelShape SOUTH = Shapes.m_83048_(0, 0, 0.125f, 1, 1, 1);
	public static final VoxelShape WEST = Shapes.m_83048_(0, 0, 0, 0.875f, 1, 1);
	
	@SuppressWarnings("deprecation")
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter lev, BlockPos pos, CollisionContext con)
	{
		switch(state.m_61143_(FACING))
		{
		case NORTH:
			return NORTH;
		case SOUTH:
			return SOUTH;
		case EAST:
			return EAST;
		case WEST:
			return WEST;
		}
		// Any FACING value outside the four horizontal cases uses the NORTH shape.
		return NORTH;
	}
	
	public ShearerBlock(BlockBehaviour.Properties prop) 
	{
		super(prop);
		
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(POWERED, false).m_61124_(FACING, Direction.NORTH));
		
	}
	
	@Override
	public BlockState m_5573_(BlockPlaceContext con)
	{
		// Placement sets FACING from con.m_8125_() and POWERED from the signal already reaching
		// the placed position.
		return this.m_49966_().m_61124_(FACING, con.m_8125_()).m_61124_(POWERED, con.m_43725_().m_46753_(con.m_8083_()));
	}
	
	@Override
	public void m_6861_(BlockState state, Level lev, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) 
	{
		// The state is written only when the stored POWERED differs from the live signal, so
		// repeated updates with an unchanged signal cause no write.
		if(state.m_61143_(POWERED) != lev.m_46753_(pos))
		{
			if(!lev.f_46443_)
			{
				lev.m_46597_(pos, state.m_61124_(POWERED, lev.m_46753_(pos)));
			}
		}
	}
	
	@Override
	public void m_7892_(BlockState state, Level lev, BlockPos pos, Entity ent) 
	{
		// Nothing is sheared while unpowered. An entity can only be sheared once placement or a
		// neighbour update has written POWERED as true.
		if(!lev.f_46443_ && state.m_61143_(POWERED))
		{
			shear(lev, pos, ent, state);
		}
	}

	public void shear(Level lev,BlockPos pos, Entity ent, BlockState state)
    {
    	if ((ent instanceof IForgeShearable))
    	{
    		if(!lev.f_46443_)
    		{
    			// Whether anything drops is decided by the entity's isShearable; a shearable
    			// entity that returns false is left alone.
    			if (((IForgeShearable)ent).isShearable(new ItemStack(Items.f_42574_), lev, pos))
    			{
    				lev.m_5594_(null, ent.m_20097_().m_7494_(), SoundEvents.f_12344_, SoundSource.PLAYERS, 1.0f, 1.0f);
    				// onSheared receives a null player and a new tool stack, so no item held by
    				// any player is used.
    				@SuppressWarnings("deprecation")
					List<ItemStack> drops = ((IForgeShearable)ent).onSheared(null, new ItemStack(Items.f_42574_), lev, pos, 1);

    				// Each returned stack is popped on its own through the face opposite FACING;
    				// an empty list drops nothing.
    				for(ItemStack stack : drops)
    				{
    					Block.m_152435_(lev, pos, state.m_61143_(FACING).m_122424_(), stack);
    				}
    			}
    		}
    	}
    	
    }
	
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) 
	{
		// Both properties are registered because the constructor's default state sets both of
		// them.
		builder.m_61104_(POWERED).m_61104_(FACING);
		
	}
	
}
