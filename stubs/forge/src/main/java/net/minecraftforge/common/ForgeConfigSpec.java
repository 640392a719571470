// Stand-in for Forge's ForgeConfigSpec, built on NeoForge's ModConfigSpec.
package net.minecraftforge.common;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ForgeConfigSpec extends ModConfigSpec {
    private ForgeConfigSpec(Builder builder) {
        super(builder);
    }

    public static class Builder extends ModConfigSpec.Builder {
        @Override
        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(this);
        }
    }
}
