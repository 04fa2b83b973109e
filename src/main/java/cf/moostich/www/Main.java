/*
 * Runs the plugin's setup, its exclusion GUI and its three commands. On enable it stops and
 * disables itself if AutoInventory-Config.Enabled is false; otherwise it registers the click
 * handler, fills the 45-slot "MyGUI" inventory with glass, dirt and grass, registers BlockBreak
 * and schedules the exclusion list load. Clicking one of those items only appends its name to
 * Block-Exclusion-List in config.yml. The static exclusionList that BlockBreak reads is rebuilt
 * only by loadExclusionList, which runs 20 ticks after enable or after /reloadAIV, so GUI choices
 * take effect only after a reload.
 */
package cf.moostich.www;

import Config.BlockBreak;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener {
	private final Inventory inventory = Bukkit.getServer().createInventory(null, 45, "MyGUI");
	/**
	 * Shared by onEnable, the reload command and loadExclusionList; replaced with the fresh
	 * configuration on each reload.
	 */
	private static FileConfiguration config;
	/**
	 * Cleared and refilled in place, so BlockBreak always reads the same list object.
	 */
	public static final ArrayList<Material> exclusionList = new ArrayList<Material>();

	public void onEnable() {
		saveDefaultConfig();
		config = getConfig();
		if (!config.getBoolean("AutoInventory-Config.Enabled")) {
			getServer().getConsoleSender().sendMessage("Plugin disabled in config. Shutting Down");
			getServer().getPluginManager().disablePlugin(this);
			return;
		}
		getLogger().info("MyGUI is in beta!");
		getLogger().info("Attempting GUI enable anyways...");
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		inventory.addItem(new ItemStack(Material.GLASS, 1));
		inventory.addItem(new ItemStack(Material.DIRT, 1));
		inventory.addItem(new ItemStack(Material.GRASS, 1));
		getLogger().info("MyGUI have been enabled.");
		registerListeners();
		delayedLoad();
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		if (!e.getInventory().getName().equalsIgnoreCase("MyGUI")) {
			return;
		}
		// The whole click is cancelled once the top inventory is MyGUI, so no item can be taken
		// from it.
		e.setCancelled(true);
		if (e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR) {
			return;
		} else {
			ItemStack currentItem = e.getCurrentItem();
			if (currentItem.getType() == Material.DIRT || currentItem.getType() == Material.GLASS
					|| currentItem.getType() == Material.GRASS) {
				FileConfiguration config = getConfig();
				// No duplicate check: clicking dirt twice stores "DIRT" twice, which only repeats
				// an entry that contains() already matches.
				ArrayList<String> exclusionList = new ArrayList<String>(config.getStringList("Block-Exclusion-List"));
				exclusionList.add(currentItem.getType().name());
				config.set("Block-Exclusion-List", exclusionList);
				try {
					config.save(new File(getDataFolder(), File.separator + "config.yml"));
				} catch (IOException ex) {
					System.out.println("Saving Error");
					ex.printStackTrace();
				}
			}
		}
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("MyGUI")) {
			if (sender instanceof Player && sender.hasPermission("AUTOINVENTORY.gui")) {
				((Player) sender).openInventory(inventory);
				sender.sendMessage("Now do /reloadAIV when done");
			}
		} else if (command.getName().equalsIgnoreCase("config")) {
			if (sender.hasPermission("AUTOINVENTORY.config.reset")) {
				// Overwrites config.yml with the bundled default, but the loaded configuration and
				// exclusion list stay as they are until /reloadAIV.
				saveResource("config.yml", true);
			}
		} else if (command.getName().equalsIgnoreCase("reloadAIV")) {
			if (sender.hasPermission("AUTOINVENTORY.reloadconfig")) {
				reloadConfig();
				config = getConfig();
				delayedLoad();
			}
		}
		// Returning true for every command keeps Bukkit from printing usage text.
		return true;

	}

	private void registerListeners() {
		new BlockBreak().registerEvents();
	}

	private void delayedLoad() {
		new BukkitRunnable() {
			@Override
			public void run() {
				loadExclusionList();
			}
		}.runTaskLater(this, 20);
	}

	private void loadExclusionList() {
		ArrayList<String> names = new ArrayList<String>(config.getStringList("Block-Exclusion-List"));
		ArrayList<Material> materials = new ArrayList<Material>();
		for (String name : names) {
			// Upper-casing lets names like "dirt" match; names with no matching Material are
			// skipped.
			Material material = Material.getMaterial(name.toUpperCase());
			if (material != null) {
				materials.add(material);
			}
		}
		exclusionList.clear();
		exclusionList.addAll(materials);
	}

}
