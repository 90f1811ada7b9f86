// Stand-in for Minecraft 1.18.2: a block's properties and its states, one object per combination of values.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final Block owner;
    private final List<Property<?>> properties;
    private final Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();

    private StateDefinition(Block owner, List<Property<?>> properties) {
        this.owner = owner;
        this.properties = properties;
    }

    @SuppressWarnings("unchecked")
    public S m_61090_() {
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> property : properties) values.put(property, property.getPossibleValues().get(0));
        return (S) state(values);
    }

    BlockState state(Map<Property<?>, Comparable<?>> values) {
        return states.computeIfAbsent(values, v -> new BlockState(owner, v, this));
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public Builder<O, S> m_61104_(Property<?>... added) {
            for (Property<?> property : added) {
                // Duplicates are caught only as the same object, so two property objects with one
                // name both pass; the game rejects a repeated property name.
                if (properties.contains(property)) throw new IllegalArgumentException("Duplicate property " + property);
                properties.add(property);
            }
            return this;
        }

        public StateDefinition<O, S> create() {
            return new StateDefinition<>((Block) owner, List.copyOf(properties));
        }
    }
}
