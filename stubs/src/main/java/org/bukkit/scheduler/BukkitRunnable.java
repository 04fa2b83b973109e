// Bukkit stand-in.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable extends TimerTask {
	private static final Timer TIMER = new Timer(true);

	public void runTaskLater(Plugin plugin, long ticks) {
		// Runs off the main thread, unlike Bukkit.
		TIMER.schedule(this, ticks * 50);
	}
}
