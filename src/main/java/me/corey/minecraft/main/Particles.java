package me.corey.minecraft.main;

import net.minecraft.server.v1_8_R3.EnumParticle;
import net.minecraft.server.v1_8_R3.PacketPlayOutWorldParticles;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * Sends particle packets straight to the players' connections.
 */
public class Particles {

	/**
	 * One packet of that particle at loc, with those offsets, speed and count, to every online
	 * player wherever they stand.
	 */
	public static void send(EnumParticle particle, Location loc, float offsetX, float offsetY, float offsetZ, float speed, int count) {
		PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(particle, true, (float) loc.getX(), (float) loc.getY(),
				(float) loc.getZ(), offsetX, offsetY, offsetZ, speed, count);
		for (Player player : Bukkit.getOnlinePlayers()) {
			((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
		}
	}
}
