// Stand-in for Forge 40's loader: finds the mods on the classpath (the roots holding META-INF/mods.toml),
// constructs each @Mod class with its own event bus, subscribes its @Mod.EventBusSubscriber classes, runs the
// registrations (blocks, then items, then block entity types) and hands back a fresh server level.
// Its main is the start: it loads the mods and prints what they registered.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public final class ModLoader {
    private static List<String> modIds;

    public static synchronized ServerLevel load() {
        if (modIds == null) {
            try {
                modIds = loadMods();
            } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
                throw new IllegalStateException("Mod loading failed", e);
            }
        }
        return new ServerLevel();
    }

    private static List<String> loadMods() throws ReflectiveOperationException, IOException, URISyntaxException {
        Items.AIR.m_5456_();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<Class<?>> classes = new ArrayList<>();
        for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path root = root(toml.toURI());
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
                }
            }
        }
        List<String> ids = new ArrayList<>();
        for (Class<?> modClass : classes) {
            Mod mod = modClass.getAnnotation(Mod.class);
            if (mod == null) continue;
            IEventBus modBus = new EventBus();
            FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
            modClass.getDeclaredConstructor().newInstance();
            for (Class<?> subscriber : classes) {
                Mod.EventBusSubscriber at = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
                // An empty modid matches no mod here, whereas Forge treats it as the mod that owns
                // the annotated class.
                if (at != null && at.modid().equals(mod.value()))
                    (at.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
            }
            // Registry events are posted per mod, right after its constructor runs; Forge
            // constructs every mod first and fires each registry's event once for all of them.
            modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
            modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
            modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCK_ENTITIES));
            ids.add(mod.value());
        }
        FMLJavaModLoadingContext.set(null);
        return ids;
    }

    private static Path root(URI toml) throws IOException {
        if (!"jar".equals(toml.getScheme())) return Path.of(toml).getParent().getParent();
        try {
            return FileSystems.newFileSystem(toml, Map.of()).getPath("/");
        } catch (FileSystemAlreadyExistsException e) {
            return FileSystems.getFileSystem(toml).getPath("/");
        }
    }

    public static void main(String[] args) {
        load();
        for (String id : modIds) {
            System.out.println("Loaded mod " + id);
            print("block", ForgeRegistries.BLOCKS, id);
            print("item", ForgeRegistries.ITEMS, id);
            print("block entity type", ForgeRegistries.BLOCK_ENTITIES, id);
        }
    }

    private static void print(String kind, IForgeRegistry<?> registry, String modId) {
        registry.getEntries().stream().filter(e -> e.getKey().getNamespace().equals(modId))
                .forEach(e -> System.out.println("  " + kind + " " + e.getKey()));
    }
}
