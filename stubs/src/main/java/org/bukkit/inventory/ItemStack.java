// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;
import lombok.*;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

@Value
@RequiredArgsConstructor
public class ItemStack {
	Material type;
	int amount;
	short durability;
	Map<Enchantment, Integer> enchants = new HashMap<>();

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	/**
	 * Returns the stack itself, not an ItemMeta.
	 */
	public ItemStack getItemMeta() {
		return type == Material.AIR ? null : this;
	}
}
