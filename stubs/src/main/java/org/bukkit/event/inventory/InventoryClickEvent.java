// Bukkit stand-in.
package org.bukkit.event.inventory;

import lombok.Value;
import org.bukkit.event.Event;
import org.bukkit.inventory.*;

/**
 * Item fixed here; Bukkit's setCurrentItem can replace it.
 */
@Value
public class InventoryClickEvent extends Event {
	Inventory inventory;
	ItemStack currentItem;
}
