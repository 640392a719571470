// Stand-in for Forge's ModConfig, built on NeoForge's.
package net.minecraftforge.fml.config;

public class ModConfig extends net.neoforged.fml.config.ModConfig {
}
