// Stand-in for Forge's ModConfigEvent, built on NeoForge's.
package net.minecraftforge.fml.event.config;

public class ModConfigEvent extends net.neoforged.fml.event.config.ModConfigEvent {
}
