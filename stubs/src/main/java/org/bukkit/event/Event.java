// Bukkit stand-in.
package org.bukkit.event;

import lombok.Data;

@Data
public class Event {
	/**
	 * Every event is cancellable here; Bukkit uses the Cancellable interface instead.
	 */
	private boolean cancelled;
}
