// Bukkit stand-in.
package org.bukkit.command;

import lombok.Value;

/**
 * Final value class with only a name; Bukkit's Command is abstract.
 */
@Value
public class Command {
	String name;
}
