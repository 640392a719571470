// Stand-in for NeoForge's DeferredRegister of items.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    protected final String namespace;
    private final List<DeferredItem<?>> entries = new ArrayList<>();

    protected DeferredRegister(String namespace) {
        this.namespace = namespace;
    }

    public static Items createItems(String modid) {
        return new Items(modid);
    }

    protected <H extends DeferredItem<?>> H add(H holder) {
        entries.add(holder);
        return holder;
    }

    public void register(IEventBus bus) {
        // Every entry registers on each RegisterEvent posted, whereas NeoForge checks the event's
        // registry key and registers only into its own registry.
        bus.addListener(RegisterEvent.class, event -> entries.forEach(DeferredItem::register));
    }

    public static class Items extends DeferredRegister<Item> {
        private Items(String namespace) {
            super(namespace);
        }

        public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> factory) {
            return add(new DeferredItem<>(namespace + ":" + name, factory));
        }
    }
}
