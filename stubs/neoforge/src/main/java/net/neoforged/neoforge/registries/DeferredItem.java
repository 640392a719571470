// Stand-in for NeoForge's DeferredItem: made and registered on RegisterEvent.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;

public class DeferredItem<T extends Item> implements Supplier<T> {
    /**
     * The id is a plain "namespace:name" string, whereas NeoForge identifies holders by a
     * ResourceKey.
     */
    private final String id;
    private final Supplier<? extends T> factory;
    private T value;

    protected DeferredItem(String id, Supplier<? extends T> factory) {
        this.id = id;
        this.factory = factory;
    }

    @Override
    public T get() {
        if (value == null) {
            throw new IllegalStateException("Registry object not present: " + id);
        }
        return value;
    }

    void register() {
        value = factory.get();
        BuiltInRegistries.ITEM.put(value, id);
    }
}
