/*
 * Declares the six animal feed items in a deferred item register for this mod. Each one is an
 * AnimalFeedItem with uncommon rarity, paired with a supplier of its entity type. register must be
 * called with the mod event bus, which the AnimalFeeds constructor does, so the entries are
 * created when the registry event fires.
 */
package me.belrador.animalfeeds.item;

import me.belrador.animalfeeds.AnimalFeeds;
import me.belrador.animalfeeds.item.custom.AnimalFeedItem;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(AnimalFeeds.MODID);

    /**
     * The item supplier runs only during registration, and the entity type is passed as a supplier
     * as well; call get() on the DeferredItem only after registration.
     */
    public static final DeferredItem<Item> CHICKEN_FEED = ITEMS.register("chicken_feed",
            () -> new AnimalFeedItem(new Item.Properties().rarity(Rarity.UNCOMMON), () -> EntityType.CHICKEN));

    public static final DeferredItem<Item> COW_FEED = ITEMS.register("cow_feed",
            () -> new AnimalFeedItem(new Item.Properties().rarity(Rarity.UNCOMMON), () -> EntityType.COW));

    public static final DeferredItem<Item> PIG_FEED = ITEMS.register("pig_feed",
            () -> new AnimalFeedItem(new Item.Properties().rarity(Rarity.UNCOMMON), () -> EntityType.PIG));

    public static final DeferredItem<Item> SHEEP_FEED = ITEMS.register("sheep_feed",
            () -> new AnimalFeedItem(new Item.Properties().rarity(Rarity.UNCOMMON), () -> EntityType.SHEEP));

    public static final DeferredItem<Item> RABBIT_FEED = ITEMS.register("rabbit_feed",
            () -> new AnimalFeedItem(new Item.Properties().rarity(Rarity.UNCOMMON), () -> EntityType.RABBIT));

    public static final DeferredItem<Item> HORSE_FEED = ITEMS.register("horse_feed",
            () -> new AnimalFeedItem(new Item.Properties().rarity(Rarity.UNCOMMON), () -> EntityType.HORSE));

    /**
     * Attaching the register to the mod bus is what actually adds the items; without it, the
     * DeferredItem fields never resolve.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
