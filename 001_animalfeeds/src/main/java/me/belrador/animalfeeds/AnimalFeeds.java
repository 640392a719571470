/*
 * Adds six animal feed items, a common config, and farmer villager trades that sell each feed for
 * emeralds. The constructor hooks the item registry and the creative-tab listener to the mod bus
 * and registers the config. It then puts this instance on the game bus so that addCustomTrades
 * runs. Trade levels, prices and the level-1 limit come from the static fields that Config.onLoad
 * fills.
 */
package me.belrador.animalfeeds;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.ArrayList;
import java.util.List;

import me.belrador.animalfeeds.item.ModItems;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.BasicItemListing;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

@Mod(AnimalFeeds.MODID)
public class AnimalFeeds {

    public static final String MODID = "animalfeeds";

    public AnimalFeeds(IEventBus modEventBus, ModContainer modContainer) {
        // Initialize Registries
        ModItems.register(modEventBus);

        // Register Config
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        // Event Listeners
        modEventBus.addListener(this::addCreative);
        // Registering this instance on the game bus is what delivers VillagerTradesEvent to the
        // @SubscribeEvent method below; without this line no feed trades appear.
        NeoForge.EVENT_BUS.register(this);
    }

    // Add the animal feeds to the spawn eggs tab
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Events for every other tab pass through untouched, so the feeds show up only among the
        // spawn eggs.
        if (event.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
            event.accept(ModItems.CHICKEN_FEED);
            event.accept(ModItems.COW_FEED);
            event.accept(ModItems.PIG_FEED);
            event.accept(ModItems.SHEEP_FEED);
            event.accept(ModItems.RABBIT_FEED);
            event.accept(ModItems.HORSE_FEED);
        }
    }

    @SubscribeEvent
    public void addCustomTrades(VillagerTradesEvent event) {
        // The event fires once per profession, so every other profession's trade map is left
        // unchanged.
        if (event.getType() == VillagerProfession.FARMER) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> tradesMap = event.getTrades();

            // A feed item with the villager level and emerald cost of its trade
            record FeedTrade(Item item, int level, int cost) {
            }

            // Feeds List
            List<FeedTrade> feedTrades = List.of(
                    new FeedTrade(ModItems.CHICKEN_FEED.get(), Config.chickenLvl, Config.chickenPrice),
                    new FeedTrade(ModItems.COW_FEED.get(), Config.cowLvl, Config.cowPrice),
                    new FeedTrade(ModItems.PIG_FEED.get(), Config.pigLvl, Config.pigPrice),
                    new FeedTrade(ModItems.SHEEP_FEED.get(), Config.sheepLvl, Config.sheepPrice),
                    new FeedTrade(ModItems.RABBIT_FEED.get(), Config.rabbitLvl, Config.rabbitPrice),
                    new FeedTrade(ModItems.HORSE_FEED.get(), Config.horseLvl, Config.horsePrice)
            );

            // Will contain the trades of level 1
            List<BasicItemListing> level1Pool = new ArrayList<>();

            // Getting & Sorting Trades
            for (FeedTrade trade : feedTrades) {
                // Each feed becomes one listing that sells a single feed for the configured number
                // of emeralds.
                BasicItemListing listing = createListing(trade.item(), trade.cost());

                // Check if we should 'Lock' level 1
                if (trade.level() == 1 && Config.limitTrades) {
                    // When limiting is on, level-1 feeds are held back here instead of each taking
                    // its own trade slot.
                    level1Pool.add(listing);
                } else {
                    // computeIfAbsent creates the list when the level has no trades yet; with the
                    // defaults, horse feed (level 2) lands in the level-2 list.
                    tradesMap.computeIfAbsent(trade.level(), lvl -> new ArrayList<>()).add(listing);
                }
            }

            // Add the "Choice" slot to Level 1 if we use Locking
            if (!level1Pool.isEmpty() && Config.limitTrades) {
                // Only one listing is added for the whole pool. With the defaults, five feeds
                // share it, so each one comes out about a fifth of the time. If every feed is set
                // above level 1, the pool is empty and nothing is added.
                tradesMap.computeIfAbsent(1, lvl -> new ArrayList<>()).add((entity, random) -> {
                    // nextInt returns 0 to size-1, and the isEmpty check above guarantees size is
                    // at least 1.
                    BasicItemListing selectedListing = level1Pool.get(random.nextInt(level1Pool.size()));

                    return selectedListing.getOffer(entity, random);
                });
            }
        }
    }

    /**
     * The listing trades cost emeralds for one item and allows 12 uses, giving 2 villager XP and a
     * 0.05 price multiplier. The config limits cost to 1–64, so the price always fits in one
     * stack.
     */
    private BasicItemListing createListing(Item item, int cost) {
        return new BasicItemListing(
                new ItemStack(Items.EMERALD, cost),
                new ItemStack(item),
                12, 2, 0.05f
        );
    }
}
