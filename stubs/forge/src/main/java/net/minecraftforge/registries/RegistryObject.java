// Stand-in for Forge's RegistryObject of an item, built on NeoForge's DeferredItem.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;

public class RegistryObject<T extends Item> extends DeferredItem<T> {
    RegistryObject(String id, Supplier<? extends T> factory) {
        super(id, factory);
    }
}
