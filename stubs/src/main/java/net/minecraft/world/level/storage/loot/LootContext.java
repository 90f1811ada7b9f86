// Stand-in for Minecraft 1.18.2: what a loot roll knows; it refuses to be made without its set's parameters.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootContext {
    private final Random random;

    private LootContext(Random random) {
        this.random = random;
    }

    public Random getRandom() {
        return random;
    }

    public static class Builder {
        private final ServerLevel level;
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();

        public Builder(ServerLevel level) {
            this.level = level;
        }

        /**
         * Luck is ignored here, whereas the game keeps it in the context and adds each entry's
         * quality times luck to that entry's weight.
         */
        public Builder m_78963_(float luck) {
            return this;
        }

        public <T> Builder m_78972_(LootContextParam<T> param, T value) {
            params.put(param, value);
            return this;
        }

        public LootContext m_78975_(LootContextParamSet set) {
            for (LootContextParam<?> required : set.getRequired())
                if (!params.containsKey(required)) throw new IllegalArgumentException("Missing required parameter " + required);
            return new LootContext(level.random);
        }
    }
}
