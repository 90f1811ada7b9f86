// Stand-in for Forge 40: hands each posted event to the listeners of its type, in the order they came.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Listener<?>> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != statics) continue;
            // With no parameter this throws ArrayIndexOutOfBoundsException, while Forge's bus
            // throws IllegalArgumentException unless the method takes exactly one Event parameter.
            Class<? extends Event> eventType = method.getParameterTypes()[0].asSubclass(Event.class);
            addListener(eventType, event -> {
                try {
                    method.invoke(statics ? null : target, event);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                }
            });
        }
    }

    @Override
    public <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener) {
        listeners.add(new Listener<>(eventType, listener));
    }

    @Override
    public boolean post(Event event) {
        for (Listener<?> listener : List.copyOf(listeners)) listener.offer(event);
        return event.isCanceled();
    }

    private record Listener<T extends Event>(Class<T> eventType, Consumer<T> consumer) {
        void offer(Event event) {
            if (eventType.isInstance(event)) consumer.accept(eventType.cast(event));
        }
    }
}
