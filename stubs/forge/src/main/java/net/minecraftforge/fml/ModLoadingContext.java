// Stand-in for Forge's ModLoadingContext: the mod being built.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
import net.neoforged.fml.ModContainer;

public class ModLoadingContext {
    public static ModContainer container;

    /**
     * New each call; Forge's keeps one per thread.
     */
    public static ModLoadingContext get() {
        return new ModLoadingContext();
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        container.registerConfig(type, spec);
    }
}
