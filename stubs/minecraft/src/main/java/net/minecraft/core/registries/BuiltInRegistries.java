// Stand-in for the game's registries: each item's id.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class BuiltInRegistries {
    public static final Map<Item, String> ITEM = new LinkedHashMap<>(Map.of(Items.EMERALD, "minecraft:emerald"));
}
