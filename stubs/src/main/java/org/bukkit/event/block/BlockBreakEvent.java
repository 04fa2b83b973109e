// Bukkit stand-in.
package org.bukkit.event.block;

import lombok.Value;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Immutable here; Bukkit's event also has drop and experience setters.
 */
@Value
public class BlockBreakEvent extends Event {
	Block block;
	Player player;
}
