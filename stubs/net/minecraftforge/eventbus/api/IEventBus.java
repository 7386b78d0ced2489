// Stand-in for the host: an object registers its listener methods, a class its static ones.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass) continue;
            listeners.add(event -> {
                if (!method.getParameterTypes()[0].isInstance(event)) return;
                try {
                    method.invoke(target, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    /**
     * Every listener runs in registration order even after a cancel, while Forge skips listeners
     * not set to receive canceled events.
     */
    public boolean post(Event event) {
        listeners.forEach(listener -> listener.accept(event));
        return event.isCanceled();
    }
}
