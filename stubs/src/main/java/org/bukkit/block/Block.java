// Bukkit stand-in.
package org.bukkit.block;

import java.util.*;
import lombok.*;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

@Data
@AllArgsConstructor
public class Block {
	private Material type;
	private byte data;

	/**
	 * Tool and data ignored, unlike Bukkit.
	 */
	public Collection<ItemStack> getDrops(ItemStack tool) {
		return Collections.singletonList(new ItemStack(type, 1));
	}
}
