// Bukkit stand-in.
package org.bukkit.command;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class CommandSender {
	private final boolean op;

	/**
	 * Ignores the permission name, unlike Bukkit.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
