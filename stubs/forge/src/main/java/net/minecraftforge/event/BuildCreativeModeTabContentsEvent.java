// Stand-in for Forge's BuildCreativeModeTabContentsEvent, built on NeoForge's.
package net.minecraftforge.event;

public class BuildCreativeModeTabContentsEvent extends net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent {
    public BuildCreativeModeTabContentsEvent(String tabKey) {
        super(tabKey);
    }
}
