// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.Arrays;
import lombok.Value;

@Value
public class Inventory {
	String name;
	ItemStack[] contents;

	/**
	 * No stacking or leftovers, unlike Bukkit.
	 */
	public void addItem(ItemStack item) {
		int slot = Arrays.asList(contents).indexOf(null);
		if (slot >= 0) {
			contents[slot] = item;
		}
	}
}
