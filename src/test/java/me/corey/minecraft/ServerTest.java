/*
 * Gives each test a fresh server with the plug-in loaded from a temporary folder and one joined
 * player. The helpers then drive the console and read back the player's messages, particle packets
 * and the world's entities. The start method must run before any helper, and stop shuts the server
 * down after each test.
 */
package me.corey.minecraft;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import me.corey.minecraft.main.MoreStuff;
import me.corey.minecraft.morestuff.commands.Command_StartEvent;

import net.minecraft.server.v1_8_R3.Entity;
import net.minecraft.server.v1_8_R3.EnumParticle;
import net.minecraft.server.v1_8_R3.PacketPlayOutWorldParticles;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_8_R3.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the stand-in server with the plug-in, as the start command does, and plays its one
 * player through the console's verbs.
 */
public abstract class ServerTest {
	@TempDir
	protected Path pluginsFolder;
	protected CraftServer server;
	protected MoreStuff plugin;
	protected CraftPlayer player;
	private Main console;

	@BeforeEach
	void start() throws Exception {
		// eventIsHappening is static, so a value left by an earlier test in the same JVM would
		// block /startevent.
		Command_StartEvent.eventIsHappening = false;
		server = new CraftServer();
		// The temp folder is the plugins folder, so files written under MoreStuff/ are the ones
		// the plug-in reads.
		plugin = (MoreStuff) server.loadPlugin(getClass().getClassLoader(), pluginsFolder.toFile());
		console = new Main(server, server.join("Steve"));
		player = console.player;
	}

	@AfterEach
	void stop() {
		server.shutdown();
	}

	protected void run(String... lines) {
		for (String line : lines) {
			console.handle(line);
		}
	}

	/**
	 * Reads only the first player's connection, so packets sent to other joined players are not
	 * counted.
	 */
	protected List<PacketPlayOutWorldParticles> packets(EnumParticle particle) {
		return player.getHandle().playerConnection.sent.stream().filter(packet -> packet.particle == particle)
				.collect(Collectors.toList());
	}

	protected String lastMessage() {
		// Returns null instead of throwing when no message has arrived.
		return player.messages.isEmpty() ? null : player.messages.get(player.messages.size() - 1);
	}

	/** The entities of the world with that name or custom name, colours aside. */
	protected List<Entity> entities(String name) {
		// String.valueOf turns a missing custom name into the text "null", so stripColor is never
		// given null.
		return server.world.getHandle().entities.stream().filter(entity -> name.equals(entity.getName())
				|| name.equals(ChatColor.stripColor(String.valueOf(entity.getBukkitEntity().getCustomName()))))
				.collect(Collectors.toList());
	}
}
