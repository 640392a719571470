// Stand-in for Forge's ForgeRegistries, and its IForgeRegistry.
package net.minecraftforge.registries;

import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>() {
    };

    public interface IForgeRegistry<V> {
    }
}
