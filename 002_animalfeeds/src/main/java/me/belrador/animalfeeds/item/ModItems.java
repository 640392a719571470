/*
 * Declares the feed items on a deferred register under the mod's namespace; each one is an
 * uncommon-rarity AnimalFeedItem tied to one entity type through a supplier. The items are created
 * only after register attaches ITEMS to the mod event bus, which the AnimalFeeds constructor does.
 */
package me.belrador.animalfeeds.item;

import me.belrador.animalfeeds.AnimalFeeds;
import me.belrador.animalfeeds.item.custom.AnimalFeedItem;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, AnimalFeeds.MODID);

    /**
     * The registry id becomes animalfeeds:chicken_feed; the lambda runs during registration, not
     * at class load, so CHICKEN_FEED has no value before then.
     */
    public static final RegistryObject<Item> CHICKEN_FEED = ITEMS.register("chicken_feed", () ->
            new AnimalFeedItem(new Item.Properties().rarity(Rarity.UNCOMMON), () -> EntityType.CHICKEN)
    );

    public static final RegistryObject<Item> COW_FEED = ITEMS.register("cow_feed", () ->
            new AnimalFeedItem(new Item.Properties().rarity(Rarity.UNCOMMON), () -> EntityType.COW)
    );

    public static final RegistryObject<Item> PIG_FEED = ITEMS.register("pig_feed", () ->
            new AnimalFeedItem(new Item.Properties().rarity(Rarity.UNCOMMON), () -> EntityType.PIG)
    );

    public static final RegistryObject<Item> SHEEP_FEED = ITEMS.register("sheep_feed", () ->
            new AnimalFeedItem(new Item.Properties().rarity(Rarity.UNCOMMON), () -> EntityType.SHEEP)
    );

    public static final RegistryObject<Item> RABBIT_FEED = ITEMS.register("rabbit_feed", () ->
            new AnimalFeedItem(new Item.Properties().rarity(Rarity.UNCOMMON), () -> EntityType.RABBIT)
    );

    public static final RegistryObject<Item> HORSE_FEED = ITEMS.register("horse_feed", () ->
            new AnimalFeedItem(new Item.Properties().rarity(Rarity.UNCOMMON), () -> EntityType.HORSE)
    );

    /**
     * Call this once with the mod bus during construction, so the register's entries are created
     * when the item registry event fires.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
