// Stand-in for Forge's VillagerTradesEvent, built on NeoForge's.
package net.minecraftforge.event.village;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades.ItemListing;

public class VillagerTradesEvent extends net.neoforged.neoforge.event.village.VillagerTradesEvent {
    public VillagerTradesEvent(Int2ObjectMap<List<ItemListing>> trades, VillagerProfession type) {
        super(trades, type);
    }
}
