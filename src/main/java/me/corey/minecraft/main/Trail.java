/*
 * Two plain constants naming trail kinds, with no data or behaviour.
 */
package me.corey.minecraft.main;

public enum Trail {
	FLAME,
	SNOW;
}
