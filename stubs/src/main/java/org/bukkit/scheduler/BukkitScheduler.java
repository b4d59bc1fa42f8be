// Stand-in for the game server: runs tasks on the server thread as ticks pass.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;

/**
 * Tasks run only when tick is called, one tick per call; nothing advances ticks on its own as the
 * server's main loop does.
 */
public class BukkitScheduler {
    private static class Task {
        final Plugin plugin;
        final Runnable runnable;
        final long period;
        long nextRun;

        Task(Plugin plugin, Runnable runnable, long nextRun, long period) {
            this.plugin = plugin;
            this.runnable = runnable;
            this.nextRun = nextRun;
            this.period = period;
        }
    }

    private final Map<Integer, Task> tasks = new LinkedHashMap<>();
    private int nextId = 1;
    private long currentTick;

    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        return scheduleSyncRepeatingTask(plugin, task, delay, -1);
    }

    /** A period of -1 runs the task once. */
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        tasks.put(nextId, new Task(plugin, task, currentTick + Math.max(delay, 0), period));
        return nextId++;
    }

    public void cancelTask(int taskId) {
        tasks.remove(taskId);
    }

    public void cancelTasks(Plugin plugin) {
        tasks.values().removeIf(task -> task.plugin == plugin);
    }

    void cancel(Runnable runnable) {
        tasks.values().removeIf(task -> task.runnable == runnable);
    }

    /** One server tick: runs each task that is due, in the order they were scheduled. */
    public void tick() {
        currentTick++;
        for (Map.Entry<Integer, Task> entry : new ArrayList<>(tasks.entrySet())) {
            Task task = entry.getValue();
            if (tasks.get(entry.getKey()) != task || task.nextRun > currentTick) {
                continue;
            }
            if (task.period < 0) {
                tasks.remove(entry.getKey());
            } else {
                task.nextRun = currentTick + Math.max(task.period, 1);
            }
            try {
                task.runnable.run();
            } catch (Throwable t) {
                Logger.getLogger("Server").log(Level.WARNING, "Task #" + entry.getKey() + " generated an exception", t);
            }
        }
    }
}
