// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * An event bus: listeners are called in the order they were added, each for the events of its
 * type. {@link #create()} gives the stand-in's implementation.
 */
public interface IEventBus {

    /** Subscribes the @SubscribeEvent methods of an object (or the static ones of a Class). */
    void register(Object target);

    /** Adds a listener; its event type is the type of the events it can take. */
    <T extends Event> void addListener(Consumer<T> listener);

    /** Adds a listener for one event type. */
    <T extends Event> void addListener(Class<T> type, Consumer<T> listener);

    /** Calls the listeners; returns whether the event ended cancelled. */
    boolean post(Event event);

    static IEventBus create() {
        return new IEventBus() {
            private record Listener(Class<?> type, Consumer<Event> call) {}

            private final List<Listener> listeners = new ArrayList<>();

            @Override
            public void register(Object target) {
                boolean statics = target instanceof Class<?>;
                Class<?> owner = statics ? (Class<?>) target : target.getClass();
                for (Method m : owner.getDeclaredMethods()) {
                    if (!m.isAnnotationPresent(SubscribeEvent.class) || m.getParameterCount() != 1
                            || Modifier.isStatic(m.getModifiers()) != statics) continue;
                    m.setAccessible(true);
                    listeners.add(new Listener(m.getParameterTypes()[0], event -> {
                        try {
                            m.invoke(statics ? null : target, event);
                        } catch (ReflectiveOperationException e) {
                            Throwable cause = e.getCause() != null ? e.getCause() : e;
                            if (cause instanceof RuntimeException re) throw re;
                            if (cause instanceof Error err) throw err;
                            throw new IllegalStateException(cause);
                        }
                    }));
                }
            }
            @Override
            @SuppressWarnings("unchecked")
            public <T extends Event> void addListener(Consumer<T> listener) {
                // A lambda keeps no trace of its parameter type, so the type stays null: the
                // listener is offered every event, and post skips it where its own cast fails.
                listeners.add(new Listener(null, (Consumer<Event>) listener));
            }
            @Override
            @SuppressWarnings("unchecked")
            public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
                listeners.add(new Listener(type, (Consumer<Event>) listener));
            }
            @Override
            public boolean post(Event event) {
                for (Listener l : List.copyOf(listeners)) {
                    if (event.isCanceled()) break;
                    if (l.type() != null) {
                        if (l.type().isInstance(event)) l.call().accept(event);
                        continue;
                    }
                    try {
                        l.call().accept(event);
                    } catch (ClassCastException e) {
                        // The lambda's own cast is the first frame only when it rejected the
                        // event's type; a cast failing deeper inside the listener is rethrown.
                        StackTraceElement top = e.getStackTrace().length > 0 ? e.getStackTrace()[0] : null;
                        if (top == null || !top.getMethodName().equals("post")) throw e;
                    }
                }
                return event.isCanceled();
            }
        };
    }
}
