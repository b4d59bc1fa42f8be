// Stand-in for the game server: a task that can cancel itself.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;

public abstract class BukkitRunnable implements Runnable {
    public void cancel() {
        Bukkit.getScheduler().cancel(this);
    }
}
