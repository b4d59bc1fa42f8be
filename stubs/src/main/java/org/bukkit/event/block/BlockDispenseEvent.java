// Stand-in for the game server: an event type the plug-in listens for; the stand-in never fires it.
package org.bukkit.event.block;

public class BlockDispenseEvent {
}
