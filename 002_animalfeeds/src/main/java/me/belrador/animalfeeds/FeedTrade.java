/*
 * Bundles one feed item with the farmer level and emerald cost used in AnimalFeeds' trade loop.
 */
package me.belrador.animalfeeds;

import net.minecraft.world.item.Item;

record FeedTrade(Item item, int level, int cost) {
}
