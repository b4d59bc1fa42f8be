// Stand-in for the game server: an event a handler can cancel; the server then skips what it would do.
package org.bukkit.event;

public abstract class Cancellable {
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
