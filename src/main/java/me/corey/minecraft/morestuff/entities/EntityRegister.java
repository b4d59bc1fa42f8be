package me.corey.minecraft.morestuff.entities;

import net.minecraft.server.v1_8_R3.Entity;
import net.minecraft.server.v1_8_R3.EntityTypes;

/**
 * Makes custom entity classes known to the server's table of entity types.
 */
public class EntityRegister {

	/**
	 * Puts the class under its name and number. Two classes may share a number; each keeps its
	 * own name.
	 */
	public static void addCustomEntity(Class<? extends Entity> entityClass, String name, int id) {
		EntityTypes.nameToClass.put(name, entityClass);
		EntityTypes.classToName.put(entityClass, name);
		EntityTypes.classToId.put(entityClass, id);
	}
}
