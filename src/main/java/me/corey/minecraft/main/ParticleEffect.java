package me.corey.minecraft.main;

import net.minecraft.server.v1_8_R3.EnumParticle;
import net.minecraft.server.v1_8_R3.PacketPlayOutWorldParticles;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * Particle kinds shown only to the players near a centre.
 */
public enum ParticleEffect {
	SMOKE_NORMAL(EnumParticle.SMOKE_NORMAL),
	SMOKE_LARGE(EnumParticle.SMOKE_LARGE),
	REDSTONE(EnumParticle.REDSTONE),
	SPELL_WITCH(EnumParticle.SPELL_WITCH),
	FLAME(EnumParticle.FLAME);

	private final EnumParticle particle;

	ParticleEffect(EnumParticle particle) {
		this.particle = particle;
	}

	/**
	 * Sends one packet to the players in the centre's world within range blocks of it.
	 */
	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
		PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(particle, false, (float) center.getX(),
				(float) center.getY(), (float) center.getZ(), offsetX, offsetY, offsetZ, speed, amount);
		for (Player player : Bukkit.getOnlinePlayers()) {
			if (player.getWorld() == center.getWorld() && player.getLocation().distance(center) <= range) {
				((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
			}
		}
	}

	/**
	 * A coloured particle: with count 0 the client shows a single particle and reads the offsets,
	 * each colour part over 255, with speed 1, as its dust colour.
	 */
	public void display(OrdinaryColor color, Location center, double range) {
		display(color.red / 255F, color.green / 255F, color.blue / 255F, 1, 0, center, range);
	}

	public static final class OrdinaryColor {
		private final int red;
		private final int green;
		private final int blue;

		public OrdinaryColor(int red, int green, int blue) {
			this.red = red;
			this.green = green;
			this.blue = blue;
		}
	}
}
