// Bukkit stand-in.
package org.bukkit.plugin;

import org.bukkit.*;

public interface Plugin {
	/**
	 * Default here; in Bukkit, each plugin implements getServer itself.
	 */
	default Server getServer() {
		return Bukkit.getServer();
	}
}
