// Stand-in for Forge's MinecraftForge: the game bus, NeoForge's.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;
import net.neoforged.neoforge.common.NeoForge;

public class MinecraftForge {
    public static final IEventBus EVENT_BUS = IEventBus.of(NeoForge.EVENT_BUS);
}
