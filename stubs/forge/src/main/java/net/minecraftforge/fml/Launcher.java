// Stand-in launcher: does Forge's part in loading the mod, on the NeoForge stand-in's launcher.
package net.minecraftforge.fml;

import java.nio.file.Path;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Launcher extends net.neoforged.fml.Launcher {
    private Launcher(Path gameDir) {
        super(gameDir);
        configEvent = ModConfigEvent::new;
        tabEvent = BuildCreativeModeTabContentsEvent::new;
        tradesEvent = VillagerTradesEvent::new;
    }

    public static void main(String[] args) throws Exception {
        load(Path.of(args[0])).print();
    }

    public static net.neoforged.fml.Launcher load(Path gameDir) throws Exception {
        return new Launcher(gameDir).start("META-INF/mods.toml");
    }

    // Points the loading contexts at the mod and constructs it with no arguments, as Forge does
    @Override
    protected void load(Class<?> type) throws Exception {
        Mod mod = type.getAnnotation(Mod.class);
        if (mod != null && mod.value().equals(modId)) {
            FMLJavaModLoadingContext.modEventBus = IEventBus.of(modBus);
            ModLoadingContext.container = container;
            type.getConstructor().newInstance();
        }
        Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
        if (subscriber != null && subscriber.modid().equals(modId)) {
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? IEventBus.of(modBus) : MinecraftForge.EVENT_BUS).register(type);
        }
    }
}
