// Bukkit stand-in.
package org.bukkit;

import lombok.*;

public class Bukkit {
	/**
	 * A second set replaces the server; Bukkit throws.
	 */
	@Getter
	@Setter
	private static Server server;
}
