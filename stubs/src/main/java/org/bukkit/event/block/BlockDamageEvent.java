// Stand-in for the game server: a player hits a block.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's event, this one cannot be cancelled, and instaBreak has no getter.
 */
public class BlockDamageEvent {
    private final Player player;
    private final Block block;
    private boolean instaBreak;

    public BlockDamageEvent(Player player, Block block) {
        this.player = player;
        this.block = block;
    }

    public Player getPlayer() {
        return player;
    }

    public Block getBlock() {
        return block;
    }

    public void setInstaBreak(boolean instaBreak) {
        this.instaBreak = instaBreak;
    }
}
