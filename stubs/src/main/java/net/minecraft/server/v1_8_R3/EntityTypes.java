// Stand-in for the game server's internals: the table of entity types, by name and by number.
package net.minecraft.server.v1_8_R3;

import java.util.HashMap;
import java.util.Map;

public class EntityTypes {
    public static final Map<String, Class<? extends Entity>> nameToClass = new HashMap<>();
    public static final Map<Class<? extends Entity>, String> classToName = new HashMap<>();
    public static final Map<Class<? extends Entity>, Integer> classToId = new HashMap<>();
}
