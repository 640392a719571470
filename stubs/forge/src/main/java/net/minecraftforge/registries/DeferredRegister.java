// Stand-in for Forge's DeferredRegister of items, built on NeoForge's.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistries.IForgeRegistry;

public class DeferredRegister<T extends Item> extends net.neoforged.neoforge.registries.DeferredRegister<T> {
    private DeferredRegister(String namespace) {
        super(namespace);
    }

    /**
     * Ignores the registry argument and registers items only; Forge's uses the given registry.
     */
    public static <B extends Item> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> factory) {
        return add(new RegistryObject<>(namespace + ":" + name, factory));
    }

    public void register(IEventBus bus) {
        register(bus.bus());
    }
}
