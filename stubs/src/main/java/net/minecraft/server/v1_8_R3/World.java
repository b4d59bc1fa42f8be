// Stand-in for the game server's internals: the server-side world behind a CraftWorld.
package net.minecraft.server.v1_8_R3;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;

public class World {
    public final List<Entity> entities = new ArrayList<>();
    private final CraftWorld world;

    public World(CraftWorld world) {
        this.world = world;
    }

    public CraftWorld getWorld() {
        return world;
    }

    public boolean addEntity(Entity entity) {
        entity.world = this;
        entities.add(entity);
        return true;
    }
}
