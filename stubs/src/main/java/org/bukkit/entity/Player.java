// Bukkit stand-in.
package org.bukkit.entity;

import lombok.*;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

@Getter
public class Player extends CommandSender {
	private final Inventory inventory = new Inventory("Inventory", new ItemStack[36]);
	@Setter
	private ItemStack itemInHand = new ItemStack(Material.AIR, 0);
	/**
	 * Null until opened; Bukkit always returns a view.
	 */
	private Inventory openInventory;

	public Player(boolean op) {
		super(op);
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}
}
