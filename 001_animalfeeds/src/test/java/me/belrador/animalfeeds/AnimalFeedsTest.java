/*
 * Runs the feed mod through a launcher chosen by the "launcher" system property, which loads it
 * once into a temporary game directory before all tests, and checks registered items, config
 * handling, creative tab contents, farmer trades and feed use. The launcher and the six feeds,
 * kept in registration order, are static state shared by every test. Loading an empty config after
 * each test returns every value to its default.
 */
package me.belrador.animalfeeds;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import me.belrador.animalfeeds.item.ModItems;
import me.belrador.animalfeeds.item.custom.AnimalFeedItem;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.neoforged.fml.Launcher;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The jobs, run through the launcher that the part's build names.
 */
class AnimalFeedsTest {
    @TempDir
    static Path gameDir;
    static Launcher launcher;
    static List<Item> feeds;

    @BeforeAll
    static void load() throws Exception {
        // A feed asked for before the mod is loaded must throw IllegalStateException, so this has
        // to come before the launcher call.
        assertThrows(IllegalStateException.class, ModItems.CHICKEN_FEED::get);
        // Reflection keeps the test free of any one launcher class; load is static, hence the null
        // receiver.
        launcher = (Launcher) Class.forName(System.getProperty("launcher")).getMethod("load", Path.class).invoke(null, gameDir);
        feeds = Stream.of(ModItems.CHICKEN_FEED, ModItems.COW_FEED, ModItems.PIG_FEED, ModItems.SHEEP_FEED,
                ModItems.RABBIT_FEED, ModItems.HORSE_FEED).map(feed -> feed.get()).toList();
    }

    @AfterEach
    void restoreDefaultConfig() throws Exception {
        loadConfig("");
    }

    static void loadConfig(String toml) throws Exception {
        // configFile is the path the last loadConfigs resolved; reloading right after runs the new
        // text through the spec's checks.
        Files.writeString(launcher.configFile, toml);
        launcher.loadConfigs();
    }

    @Test
    void loadingRegistersSixUncommonFeeds() {
        assertEquals("[animalfeeds:chicken_feed, animalfeeds:cow_feed, animalfeeds:pig_feed, animalfeeds:sheep_feed, "
                + "animalfeeds:rabbit_feed, animalfeeds:horse_feed]", feeds.toString());
        assertTrue(feeds.stream().allMatch(feed -> feed instanceof AnimalFeedItem
                && new ItemStack(feed).getRarity() == Rarity.UNCOMMON));
    }

    @Test
    void configIsWrittenWithDefaultsAndValuesOutOfRangeOrOfWrongTypeGetTheirDefault() throws Exception {
        String written = Files.readString(launcher.configFile);
        assertTrue(written.contains("#If true, Level 1 Farmers") && written.contains("horse_feed_level = 2"), written);
        loadConfig("limitLevelOneFeedTrades = false\ncow_feed_level = 3\npig_feed_cost = 99\nsheep_feed_level = \"2\"");
        // False and a cow level of 3 are valid and kept; a pig cost of 99 is out of range and
        // falls back to 4; the quoted "2" is a string, not an integer, so the sheep level falls
        // back to 1.
        assertEquals(List.of(false, 3, 4, 1), List.of(Config.limitTrades, Config.cowLvl, Config.pigPrice, Config.sheepLvl));
    }

    @Test
    void onlyTheSpawnEggsTabGetsTheFeedsInOrder() {
        assertEquals(feeds, launcher.creativeTab(CreativeModeTabs.SPAWN_EGGS));
        assertEquals(List.of(), launcher.creativeTab("minecraft:building_blocks"));
    }

    @Test
    void farmerSellsLevelOneFeedsFromOneRandomSlotAndHorseFeedAtLevelTwo() {
        var trades = launcher.trades(VillagerProfession.FARMER);
        assertEquals(List.of(1, 1), List.of(trades.get(1).size(), trades.get(2).size()));
        RandomSource random = RandomSource.create(0);
        // Seed 0 makes the 50 rolls repeatable; 5 distinct results show that the one level-1 slot
        // picks its feed at random.
        assertEquals(5, Stream.generate(() -> trades.get(1).get(0).getOffer(null, random).result().toString())
                .limit(50).distinct().count());
        assertEquals("MerchantOffer[costA=8 minecraft:emerald, result=1 animalfeeds:horse_feed, maxUses=12, xp=2, "
                + "priceMultiplier=0.05]", trades.get(2).get(0).getOffer(null, random).toString());
    }

    @Test
    void limitingOffGivesEachLevelOneFeedItsOwnSlotAndOtherProfessionsGetNone() throws Exception {
        loadConfig("limitLevelOneFeedTrades = false");
        assertEquals(5, launcher.trades(VillagerProfession.FARMER).get(1).size());
        assertTrue(launcher.trades(new VillagerProfession("librarian")).isEmpty());
    }

    @Test
    void feedSpawnsItsAnimalOnTheClickedSideOnTheServerOnly() {
        ItemStack stack = new ItemStack(feeds.get(1), 2);
        ServerLevel server = new ServerLevel();
        feeds.get(1).useOn(new UseOnContext(server, new BlockPos(1, 2, 3), Direction.UP, stack));
        // Clicking the top face of (1, 2, 3) puts the cow one block up, at (1, 3, 3).
        assertEquals("[Entity[type=minecraft:cow, pos=BlockPos[x=1, y=3, z=3]]]", server.getAllEntities().toString());
        // A plain Level is not a ServerLevel, so this use spawns nothing and the count stays at 1.
        feeds.get(1).useOn(new UseOnContext(new Level(), new BlockPos(1, 2, 3), Direction.UP, stack));
        assertEquals(1, stack.getCount());
    }
}
