/*
 * Listens for block breaks at HIGHEST priority and, unless the event is already cancelled or the
 * block's material is in Main.exclusionList, moves what the block yields straight into the
 * breaking player's inventory and sets the block to air. A silk-touch tool yields the block
 * itself; any other tool yields the block's normal drops for that tool.
 */
package Config;

import cf.moostich.www.Main;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class BlockBreak implements Listener {
	/**
	 * Resolved once, when this class is first loaded, which happens during Main's enable through
	 * registerListeners.
	 */
	private static final Plugin plugin = Main.getPlugin(Main.class);

	public void registerEvents() {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onBlockBreak(BlockBreakEvent e) {
		if (!e.isCancelled()) {
			Player p = e.getPlayer();
			Block b = e.getBlock();
			// The list stays empty until Main loads it 20 ticks after enable, so in that first
			// second every block is handled.
			if (Main.exclusionList.contains(b.getType())) {
				return;
			}
			if (p.getItemInHand().getItemMeta() != null
					&& p.getItemInHand().getItemMeta().getEnchants().keySet().contains(Enchantment.SILK_TOUCH)) {
				// With silk touch the player gets one of the block itself, keeping its data value,
				// and the block is cleared.
				p.getInventory().addItem(new ItemStack(b.getType(), 1, b.getData()));
				b.setType(Material.AIR);
				return;
			}
			// Drops are computed for the held item, so a block that needs a proper tool yields
			// nothing when broken by hand.
			for (ItemStack item : b.getDrops(p.getItemInHand())) {
				p.getInventory().addItem(item);
			}
			b.setType(Material.AIR);
		}
	}
}
