// Stand-in for Minecraft 1.18.2: a loot table of pools; each roll of a pool picks one item entry by weight.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTable {
    public static final LootTable EMPTY = new LootTable(List.of());
    private final List<Pool> pools;

    private LootTable(List<Pool> pools) {
        this.pools = pools;
    }

    static LootTable fromJson(JsonObject json) {
        List<Pool> pools = new ArrayList<>();
        for (JsonElement poolJson : json.getAsJsonArray("pools")) {
            JsonObject pool = poolJson.getAsJsonObject();
            List<Entry> entries = new ArrayList<>();
            for (JsonElement entryJson : pool.getAsJsonArray("entries")) {
                JsonObject entry = entryJson.getAsJsonObject();
                ResourceLocation name = new ResourceLocation(entry.get("name").getAsString());
                Item item = ForgeRegistries.ITEMS.getValue(name);
                if (item == null) throw new IllegalStateException("Unknown item " + name);
                // Only the item name and weight of each entry are read, so every drop is one item;
                // the game also applies entry types, conditions, quality and functions such as
                // set_count.
                entries.add(new Entry(item, entry.has("weight") ? entry.get("weight").getAsInt() : 1));
            }
            // Rolls must be a plain integer here, while the game also accepts a number range.
            pools.add(new Pool(pool.get("rolls").getAsInt(), entries));
        }
        return new LootTable(pools);
    }

    public List<ItemStack> m_79129_(LootContext context) {
        List<ItemStack> loot = new ArrayList<>();
        for (Pool pool : pools) {
            int total = pool.entries().stream().mapToInt(Entry::weight).sum();
            for (int roll = 0; roll < pool.rolls(); roll++) {
                int pick = context.getRandom().nextInt(total);
                for (Entry entry : pool.entries()) {
                    pick -= entry.weight();
                    if (pick < 0) {
                        loot.add(new ItemStack(entry.item()));
                        break;
                    }
                }
            }
        }
        return loot;
    }

    private record Pool(int rolls, List<Entry> entries) {
    }

    private record Entry(Item item, int weight) {
    }
}
