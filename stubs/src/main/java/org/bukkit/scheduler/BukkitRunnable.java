// Stand-in for a Bukkit scheduler task: run at tick `next`, then every `period` ticks unless 0.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	public long next;
	public long period;

	public void runTask(JavaPlugin plugin) {
		runTaskTimer(plugin, 1, 0);
	}

	/**
	 * Period 0 runs once here; Bukkit repeats it every tick.
	 */
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		this.next = Bukkit.tick + delay;
		this.period = period;
		Bukkit.tasks.add(this);
	}
}
