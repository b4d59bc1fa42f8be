/*
 * Five mob kind constants, with no fields or behaviour attached.
 */
package me.corey.minecraft.main;

public enum Mob {

	DEMON,
	DEMON_KING,
	EVIL_PIGGLES,
	FLYING_PIG,
	EVIL_PIGGLES_MINION,

}
