// Stand-in for the Bukkit API's plugin base: its commands, server and config.yml in the data folder.
package org.bukkit.plugin.java;

import java.io.*;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	public File dataFolder;
	public FileConfiguration config;

	public abstract void onEnable();

	public Server getServer() {
		return new Server();
	}

	public Command getCommand(String name) {
		return Bukkit.commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (this.config == null) {
			reloadConfig();
		}
		return this.config;
	}

	// Reads config.yml from the data folder, or the bundled one while that file does not exist.
	public void reloadConfig() {
		File file = new File(this.dataFolder, "config.yml");
		try (InputStream in = file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml");
				InputStream defaults = getClass().getResourceAsStream("/config.yml")) {
			this.config = new FileConfiguration(in, defaults);
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}

	public void saveConfig() {
		try {
			this.dataFolder.mkdirs();
			this.config.save(new File(this.dataFolder, "config.yml"));
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}
}
