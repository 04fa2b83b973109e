// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.logging.Logger;
import lombok.*;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	@Getter
	@Setter
	private File dataFolder;
	private FileConfiguration config;

	public static <T> T getPlugin(Class<T> type) {
		return type.cast(Bukkit.getServer().getPlugin());
	}

	public Logger getLogger() {
		return Logger.getLogger(getClass().getName());
	}

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		// A missing config.yml throws here; Bukkit loads an empty config with defaults from the
		// jar.
		config = new FileConfiguration(new File(dataFolder, "config.yml"));
	}

	public void saveDefaultConfig() {
		saveResource("config.yml", false);
	}

	@SneakyThrows
	public void saveResource(String path, boolean replace) {
		File file = new File(dataFolder, path);
		dataFolder.mkdirs();
		if (replace || !file.exists()) {
			try (InputStream in = getClass().getResourceAsStream("/" + path)) {
				Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}
}
