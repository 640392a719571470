// Stand-in launcher: does NeoForge's part in loading the mod on the classpath, then prints what the mod adds.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectRBTreeMap;

import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades.ItemListing;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Launcher {
    public final IEventBus modBus = BusBuilder.builder().build();
    public final ModContainer container = new ModContainer();
    public Path configFile;
    // The events that the mod listens to
    protected Supplier<ModConfigEvent> configEvent = ModConfigEvent::new;
    protected Function<String, BuildCreativeModeTabContentsEvent> tabEvent = BuildCreativeModeTabContentsEvent::new;
    protected BiFunction<Int2ObjectMap<List<ItemListing>>, VillagerProfession, VillagerTradesEvent> tradesEvent =
            VillagerTradesEvent::new;
    protected String modId;
    private final Path gameDir;

    protected Launcher(Path gameDir) {
        this.gameDir = gameDir;
    }

    public static void main(String[] args) throws Exception {
        load(Path.of(args[0])).print();
    }

    public static Launcher load(Path gameDir) throws Exception {
        return new Launcher(gameDir).start("META-INF/neoforge.mods.toml");
    }

    // Reads the modId from the mods file, loads the classes beside it, fires item registration, loads the configs
    protected Launcher start(String modsFile) throws Exception {
        URL url = getClass().getClassLoader().getResource(modsFile);
        modId = new TomlParser().parse(url).<List<Config>>get("mods").get(0).get("modId");
        Path root = Path.of(url.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString().replace('/', '.');
                if (name.endsWith(".class")) {
                    load(Class.forName(name.substring(0, name.length() - 6), false, getClass().getClassLoader()));
                }
            }
        }
        // A single RegisterEvent is posted for everything, where NeoForge posts one per registry.
        modBus.post(new RegisterEvent());
        loadConfigs();
        return this;
    }

    // Constructs the @Mod class with the mod bus and its container, and registers the @EventBusSubscriber classes
    protected void load(Class<?> type) throws Exception {
        Mod mod = type.getAnnotation(Mod.class);
        if (mod != null && mod.value().equals(modId)) {
            // Only an (IEventBus, ModContainer) constructor is accepted here, while NeoForge also
            // constructs @Mod classes whose constructors take a subset of IEventBus, ModContainer
            // and Dist.
            type.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
        }
        EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
        if (subscriber != null && subscriber.modid().equals(modId)) {
            (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
        }
    }

    public void loadConfigs() throws IOException {
        for (var config : container.configs.entrySet()) {
            configFile = gameDir.resolve("config/" + modId + "-" + config.getKey().name().toLowerCase() + ".toml");
            config.getValue().load(configFile);
            // A plain ModConfigEvent is posted on every load, where NeoForge posts
            // ModConfigEvent.Loading on the first load and ModConfigEvent.Reloading when the file
            // changes.
            modBus.post(configEvent.get());
        }
    }

    public List<Item> creativeTab(String tabKey) {
        return modBus.post(tabEvent.apply(tabKey)).getEntries();
    }

    public Int2ObjectMap<List<ItemListing>> trades(VillagerProfession type) {
        return NeoForge.EVENT_BUS.post(tradesEvent.apply(new Int2ObjectRBTreeMap<>(), type)).getTrades();
    }

    public void print() {
        System.out.println("Items registered: "
                + BuiltInRegistries.ITEM.values().stream().filter(id -> id.startsWith(modId + ":")).toList());
        System.out.println("Config file: " + configFile);
        List<Item> feeds = creativeTab(CreativeModeTabs.SPAWN_EGGS);
        System.out.println("Spawn eggs tab: " + feeds);
        System.out.println("Farmer trades, each rolled once:");
        RandomSource random = RandomSource.create(0);
        trades(VillagerProfession.FARMER).forEach((level, listings) -> listings.forEach(listing ->
                System.out.println("  level " + level + ": " + listing.getOffer(null, random))));
        BlockPos pos = new BlockPos(0, 64, 0);
        System.out.println("Each feed used on top of " + pos + " from a stack of 64:");
        for (Item feed : feeds) {
            ServerLevel level = new ServerLevel();
            ItemStack stack = new ItemStack(feed, 64);
            feed.useOn(new UseOnContext(level, pos, Direction.UP, stack));
            System.out.println("  " + feed + ": spawned " + level.getAllEntities() + ", " + stack.getCount() + " left");
        }
    }
}
