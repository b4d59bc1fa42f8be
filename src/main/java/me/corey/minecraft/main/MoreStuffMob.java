/*
 * Names ten mob kinds as plain constants without fields or methods.
 */
package me.corey.minecraft.main;

public enum MoreStuffMob {
	LETHAL_SNOWMAN,
	MAGIC_WITCH,
	CRAZY_SHEEP,
	DEMON,
	DEMON_KING,
	EVIL_PIG,
	EVIL_PIG_MINION,
	GOBLIN,
	CRAZYS_MOB,
	PINATA;
}
