// Bukkit stand-in.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import lombok.Getter;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

@Getter
public class Server {
	private final List<Listener> listeners = new ArrayList<>();
	private final CommandSender consoleSender = new CommandSender(true);
	private final JavaPlugin plugin;
	private boolean enabled = true;

	public Server(File pluginsFolder) throws Exception {
		Bukkit.setServer(this);
		Map<?, ?> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.setDataFolder(new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
	}

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Only blocks later commands; no onDisable runs, unlike Bukkit.
	 */
	public void disablePlugin(Plugin plugin) {
		enabled = false;
	}

	public Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(title, new ItemStack[size]);
	}

	/**
	 * Ignores EventPriority and runs handlers in registration order, unlike Bukkit.
	 */
	public void callEvent(Event event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.replaceFirst("^/", "").split(" ");
		if (enabled) {
			plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			server.dispatchCommand(new Player(true), in.nextLine());
		}
	}
}
