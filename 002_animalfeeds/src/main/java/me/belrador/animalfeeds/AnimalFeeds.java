/*
 * Registers the feed items and common config at construction, lists the feeds in the spawn-egg
 * creative tab, and adds emerald-for-feed offers to farmer villagers. The constructor wires
 * addCreative to the mod bus and this instance to the Forge bus, where addCustomTrades reads the
 * values Config.onLoad copied into static fields.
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
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(AnimalFeeds.MODID)
public class AnimalFeeds {
    public static final String MODID = "animalfeeds";

    public AnimalFeeds() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // RegistryObject.get() in addCustomTrades only returns an item after this deferred
        // registration has run.
        ModItems.register(modEventBus);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        modEventBus.addListener(this::addCreative);
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Every other tab is left alone, so the feeds appear only among the spawn eggs.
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
        // Trades of every other profession pass through unchanged.
        if (event.getType() != VillagerProfession.FARMER) return;

        // Keys are villager levels, and the lists are edited in place, so additions here become
        // the farmer's offers.
        Int2ObjectMap<List<VillagerTrades.ItemListing>> tradesMap = event.getTrades();

        List<FeedTrade> feedTrades = List.of(
                new FeedTrade(ModItems.CHICKEN_FEED.get(), Config.chickenLvl, Config.chickenPrice),
                new FeedTrade(ModItems.COW_FEED.get(), Config.cowLvl, Config.cowPrice),
                new FeedTrade(ModItems.PIG_FEED.get(), Config.pigLvl, Config.pigPrice),
                new FeedTrade(ModItems.SHEEP_FEED.get(), Config.sheepLvl, Config.sheepPrice),
                new FeedTrade(ModItems.RABBIT_FEED.get(), Config.rabbitLvl, Config.rabbitPrice),
                new FeedTrade(ModItems.HORSE_FEED.get(), Config.horseLvl, Config.horsePrice)
        );

        List<BasicItemListing> level1Pool = new ArrayList<>();

        for (FeedTrade trade : feedTrades) {
            BasicItemListing listing = createListing(trade.item(), trade.cost());

            // With limiting on, level-1 feeds go to the pool instead of taking their own slots;
            // with the defaults, chicken, cow, pig, sheep and rabbit are pooled, while horse goes
            // straight to level 2.
            if (trade.level() == 1 && Config.limitTrades) {
                level1Pool.add(listing);
            } else {
                tradesMap.computeIfAbsent(trade.level(), lvl -> new ArrayList<>()).add(listing);
            }
        }

        // A single level 1 trade slot that offers one randomly chosen feed from the pool
        if (!level1Pool.isEmpty() && Config.limitTrades) {
            // This ItemListing picks anew on each getOffer call; with five pooled feeds,
            // nextInt(5) chooses one, so level 1 gains one listing in place of five.
            tradesMap.computeIfAbsent(1, lvl -> new ArrayList<>()).add((entity, random) -> {
                BasicItemListing selectedListing = level1Pool.get(random.nextInt(level1Pool.size()));
                return selectedListing.getOffer(entity, random);
            });
        }
    }

    private BasicItemListing createListing(Item item, int cost) {
        // The price is cost emeralds for one feed; the listing allows 12 uses, gives 2 villager XP
        // per trade and uses a 0.05 price multiplier.
        return new BasicItemListing(new ItemStack(Items.EMERALD, cost), new ItemStack(item), 12, 2, 0.05F);
    }
}
