// Stand-in for Forge's IEventBus: hands the events on to NeoForge's bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.function.Consumer;

import net.neoforged.bus.api.Event;

public interface IEventBus {
    net.neoforged.bus.api.IEventBus bus();

    static IEventBus of(net.neoforged.bus.api.IEventBus bus) {
        return () -> bus;
    }

    default <T extends Event> void addListener(Consumer<T> listener) {
        bus().addListener(listener);
    }

    // The @SubscribeEvent methods of a class or an object
    @SuppressWarnings("unchecked")
    default void register(Object target) {
        Class<?> type = target instanceof Class<?> given ? given : target.getClass();
        // Takes annotated methods static or not; Forge takes only static ones from a class,
        // instance ones from an object.
        for (Method method : type.getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                method.setAccessible(true);
                bus().addListener((Class<Event>) method.getParameterTypes()[0], event -> {
                    try {
                        method.invoke(target, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                });
            }
        }
    }
}
