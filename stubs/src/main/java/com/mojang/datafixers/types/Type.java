// Stand-in for DataFixerUpper's Type, named by BlockEntityType.Builder.build; the stand-in fixes no data.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
