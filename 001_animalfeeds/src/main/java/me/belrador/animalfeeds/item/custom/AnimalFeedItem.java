/*
 * Spawns one animal where the item is used on a block and, on the server, takes one item from the
 * held stack if that spawn worked. The animal type sits behind a supplier that is only called
 * inside useOn, never at construction.
 */
package me.belrador.animalfeeds.item.custom;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

/**
 * A feed is its animal's spawn egg.
 */
public class AnimalFeedItem extends Item {
    private final Supplier<? extends EntityType<?>> entityType;

    public AnimalFeedItem(Properties properties, Supplier<? extends EntityType<?>> entityType) {
        super(properties);
        this.entityType = entityType;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        // Only the server spawns
        if (!(context.getLevel() instanceof ServerLevel level)) {
            return InteractionResult.SUCCESS;
        }

        // On the clicked side of the block, using up one feed
        BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
        // A null from spawn means nothing appeared, so the count stays as it was.
        if (entityType.get().spawn(level, pos, MobSpawnType.SPAWN_EGG) != null) {
            context.getItemInHand().shrink(1);
        }
        return InteractionResult.CONSUME;
    }
}
