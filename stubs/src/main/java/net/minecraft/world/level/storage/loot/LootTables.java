// Stand-in for Minecraft 1.18.2: loads loot tables from data/<namespace>/loot_tables/<path>.json on the classpath;
// a missing table is the empty one.
package net.minecraft.world.level.storage.loot;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public class LootTables {
    private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

    public LootTable m_79217_(ResourceLocation id) {
        // Each table is read from the classpath on its first request and then kept, while the game
        // loads all loot tables together when data is reloaded.
        return tables.computeIfAbsent(id, LootTables::load);
    }

    private static LootTable load(ResourceLocation id) {
        String file = "data/" + id.getNamespace() + "/loot_tables/" + id.getPath() + ".json";
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(file)) {
            if (in == null) return LootTable.EMPTY;
            return LootTable.fromJson(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
