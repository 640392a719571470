// Stand-in for the game's CreativeModeTabs: the tabs' keys.
package net.minecraft.world.item;

public class CreativeModeTabs {
    public static final String SPAWN_EGGS = "minecraft:spawn_eggs";
}
