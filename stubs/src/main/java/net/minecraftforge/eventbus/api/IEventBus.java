// Stand-in for Forge 40: an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    // a class: its static @SubscribeEvent methods; an object: its instance ones
    void register(Object target);

    <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener);

    // true when a listener canceled the event
    boolean post(Event event);
}
