// Stand-in for the game's EntityType: the animals.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

public class EntityType<T extends Entity> {
    public static final EntityType<Entity> CHICKEN = new EntityType<>("chicken"), COW = new EntityType<>("cow"),
            PIG = new EntityType<>("pig"), SHEEP = new EntityType<>("sheep"), RABBIT = new EntityType<>("rabbit"),
            HORSE = new EntityType<>("horse");

    private final String id;

    private EntityType(String id) {
        this.id = "minecraft:" + id;
    }

    /**
     * Never null here; the game's spawn returns null when creation fails.
     */
    public Entity spawn(ServerLevel level, BlockPos pos, MobSpawnType reason) {
        Entity entity = new Entity(this, pos);
        level.addFreshEntity(entity);
        return entity;
    }

    @Override
    public String toString() {
        return id;
    }
}
