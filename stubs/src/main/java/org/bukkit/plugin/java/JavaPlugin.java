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

	public Bukkit getServer() {
		return new Bukkit();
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

	public void reloadConfig() {
		try {
			this.config = new FileConfiguration(new File(this.dataFolder, "config.yml"), getClass().getResourceAsStream("/config.yml"));
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}

	public void saveConfig() {
		try {
			// The field is used directly, so saving before any getConfig fails here, while
			// Bukkit's saveConfig loads the config first.
			this.config.save();
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}
}
