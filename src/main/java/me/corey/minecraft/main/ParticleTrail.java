/*
 * Runnable that, on each run, moves a location one vector step and displays a redstone particle
 * there, until 100 runs have passed.
 */
package me.corey.minecraft.main;

import org.bukkit.Location;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class ParticleTrail extends BukkitRunnable {

	private Location start;
	private Vector increase;
	private int counter;
 
	public ParticleTrail(Location start, Vector increase) {
		this.start = start;
		this.increase = increase;
	}

	@Override
	public void run() {
		// The counter reaches 100 after 100 displays, so the 101st run cancels instead of drawing.
		if(counter == 100){
			this.cancel();
		} else {
			
			// Moves the start location forward by one step each tick
			Location point = start.add(increase);
			ParticleEffect.OrdinaryColor color = new ParticleEffect.OrdinaryColor(1, 255, 26);
			
			ParticleEffect.REDSTONE.display(color, point, 100D);

			counter++;
		}
	}
}
