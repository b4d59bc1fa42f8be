// Stand-in for the game server: finds a listener's @EventHandler methods and calls them by event type and priority.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private final List<Object[]> handlers = new ArrayList<>();

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            EventHandler annotation = method.getAnnotation(EventHandler.class);
            if (annotation != null && method.getParameterCount() == 1) {
                handlers.add(new Object[] {listener, method, annotation.priority()});
            }
        }
        handlers.sort(Comparator.comparingInt(handler -> ((Enum<?>) handler[2]).ordinal()));
    }

    /** Calls every handler of the event's type; one that throws is logged and the rest still run. */
    public <T> T callEvent(T event) {
        for (Object[] handler : handlers) {
            Method method = (Method) handler[1];
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(handler[0], event);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    Logger.getLogger("Server").log(Level.SEVERE, "Could not pass event " + event.getClass().getSimpleName(),
                            e instanceof InvocationTargetException ? e.getCause() : e);
                }
            }
        }
        return event;
    }
}
