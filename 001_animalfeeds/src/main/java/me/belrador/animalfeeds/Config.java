/*
 * Builds a common config with one boolean and, for each of the six feeds, a villager level and an
 * emerald cost, each clamped to a range. The class listens on the mod bus, and onLoad copies every
 * value into plain static fields that AnimalFeeds reads when it builds trades. Until a config
 * event fires, those fields keep Java defaults of false and 0.
 */
package me.belrador.animalfeeds;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Subscribing on the mod bus is what lets onLoad receive ModConfigEvent.
 */
@EventBusSubscriber(modid = AnimalFeeds.MODID, bus = EventBusSubscriber.Bus.MOD)
public class Config {

    /**
     * Static initializers run top to bottom, so each entry is defined on this builder before
     * build() at SPEC freezes it.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue LIMIT_FEED_TRADES = BUILDER
            .comment("If true, Level 1 Farmers will only offer a maximum of ONE type of animal feed.")
            .define("limitLevelOneFeedTrades", true);

    /**
     * Levels are limited to 1–5, matching villager tiers. Every feed defaults to 1 except horse
     * feed, which defaults to 2.
     */
    public static final ModConfigSpec.IntValue CHICKEN_LEVEL = BUILDER.defineInRange("chicken_feed_level", 1, 1, 5);
    public static final ModConfigSpec.IntValue COW_LEVEL = BUILDER.defineInRange("cow_feed_level", 1, 1, 5);
    public static final ModConfigSpec.IntValue PIG_LEVEL = BUILDER.defineInRange("pig_feed_level", 1, 1, 5);
    public static final ModConfigSpec.IntValue SHEEP_LEVEL = BUILDER.defineInRange("sheep_feed_level", 1, 1, 5);
    public static final ModConfigSpec.IntValue RABBIT_LEVEL = BUILDER.defineInRange("rabbit_feed_level", 1, 1, 5);
    public static final ModConfigSpec.IntValue HORSE_LEVEL = BUILDER.defineInRange("horse_feed_level", 2, 1, 5);

    /**
     * Costs are limited to 1–64 emeralds.
     */
    public static final ModConfigSpec.IntValue CHICKEN_COST = BUILDER.defineInRange("chicken_feed_cost", 2, 1, 64);
    public static final ModConfigSpec.IntValue COW_COST = BUILDER.defineInRange("cow_feed_cost", 4, 1, 64);
    public static final ModConfigSpec.IntValue PIG_COST = BUILDER.defineInRange("pig_feed_cost", 4, 1, 64);
    public static final ModConfigSpec.IntValue SHEEP_COST = BUILDER.defineInRange("sheep_feed_cost", 4, 1, 64);
    public static final ModConfigSpec.IntValue RABBIT_COST = BUILDER.defineInRange("rabbit_feed_cost", 5, 1, 64);
    public static final ModConfigSpec.IntValue HORSE_COST = BUILDER.defineInRange("horse_feed_cost", 8, 1, 64);

    /**
     * Registered as the COMMON spec by the AnimalFeeds constructor.
     */
    static final ModConfigSpec SPEC = BUILDER.build();

    // Helper variables to easily access config values
    public static boolean limitTrades;
    /**
     * These stay 0 until onLoad runs.
     */
    public static int chickenLvl, cowLvl, pigLvl, sheepLvl, rabbitLvl, horseLvl;
    public static int chickenPrice, cowPrice, pigPrice, sheepPrice, rabbitPrice, horsePrice;

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        // ModConfigEvent covers both initial loading and reloading, so edits to the file refresh
        // these caches.
        limitTrades = LIMIT_FEED_TRADES.get();
        chickenLvl = CHICKEN_LEVEL.get();
        cowLvl = COW_LEVEL.get();
        pigLvl = PIG_LEVEL.get();
        sheepLvl = SHEEP_LEVEL.get();
        rabbitLvl = RABBIT_LEVEL.get();
        horseLvl = HORSE_LEVEL.get();
        chickenPrice = CHICKEN_COST.get();
        cowPrice = COW_COST.get();
        pigPrice = PIG_COST.get();
        sheepPrice = SHEEP_COST.get();
        rabbitPrice = RABBIT_COST.get();
        horsePrice = HORSE_COST.get();
    }
}
