// Stand-in for the game's Level; one that is not a ServerLevel is the client's.
package net.minecraft.world.level;

public class Level {
}
