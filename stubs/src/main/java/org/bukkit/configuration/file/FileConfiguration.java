// Stand-in for config.yml in the data folder, read and written with SnakeYAML; the bundled one until it exists.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends ConfigurationSection {

	public File file;
	public Map<String, Object> defaults;

	public FileConfiguration(File file, InputStream defaults) throws IOException {
		this.file = file;
		this.defaults = new Yaml().load(defaults);
		// An existing file is read alone, while Bukkit also keeps the bundled config as defaults
		// for lookups.
		this.map = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : new LinkedHashMap<>(this.defaults);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
		if (copy) {
			this.defaults.forEach(this.map::putIfAbsent);
		}
	}

	public void save() throws IOException {
		this.file.getParentFile().mkdirs();
		Files.writeString(this.file.toPath(), new Yaml().dump(this.map));
	}
}
