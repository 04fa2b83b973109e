/*
 * Tests the plugin end to end by building a Server on a fresh folder, which enables the plugin and
 * writes its config there, then feeding it block breaks, clicks and commands. Each test creates
 * its own Server, and the constructor also replaces the static server the plugin reads.
 */
package cf.moostich.www;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class MainTest {
	/**
	 * nanoTime gives each test instance its own folder, so a config written in one test never
	 * reaches another.
	 */
	private final File root = new File("target/" + System.nanoTime());
	private final Player op = new Player(true);
	private Server server;

	private Material breakBlock(Material type, int data) throws Exception {
		Block block = new Block(type, (byte) data);
		server.callEvent(new BlockBreakEvent(block, op));
		return block.getType();
	}

	@Test
	public void breakingMovesDropsToInventory() throws Exception {
		server = new Server(root);
		assertEquals(AIR, breakBlock(GRASS, 0));
		op.setItemInHand(new ItemStack(STONE, 1));
		op.getItemInHand().getEnchants().put(Enchantment.SILK_TOUCH, 1);
		assertEquals(AIR, breakBlock(STONE, 1));
		// ItemStack equality compares type, amount, durability and enchants, so durability 1 must
		// carry over from the block's data.
		assertEquals(new ItemStack(STONE, 1, (short) 1), op.getInventory().getContents()[1]);
	}

	@Test
	public void menuAndCommands() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Redirected before the Server exists so every message reaches out for the exact
		// comparison at the end.
		System.setOut(new PrintStream(out));
		server = new Server(root);
		Path config = Paths.get(root + "/AutoInventory/config.yml");
		byte[] defaults = Files.readAllBytes(config);
		server.dispatchCommand(new Player(false), "/MyGUI");
		server.dispatchCommand(op, "/MyGUI");
		InventoryClickEvent click = new InventoryClickEvent(op.getOpenInventory(), op.getOpenInventory().getContents()[1]);
		server.callEvent(click);
		assertTrue(click.isCancelled() && new String(Files.readAllBytes(config)).contains("DIRT"));
		server.dispatchCommand(server.getConsoleSender(), "/reloadAIV");
		// The wait allows 22 ticks at 50 ms each for a delayed task to run.
		Thread.sleep(1100);
		assertEquals(DIRT, breakBlock(DIRT, 0));
		server.dispatchCommand(op, "/config");
		assertArrayEquals(defaults, Files.readAllBytes(config));
		Files.write(config, "AutoInventory-Config: {Enabled: false}".getBytes());
		// If onEnable disables the plugin, this command is ignored, leaving only the shutdown
		// line.
		new Server(root).dispatchCommand(op, "/MyGUI");
		assertEquals("Now do /reloadAIV when done\nPlugin disabled in config. Shutting Down\n", out.toString());
	}
}
