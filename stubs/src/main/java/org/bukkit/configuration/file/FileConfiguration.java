// Stand-in for a plugin's config.yml, read and written with SnakeYAML, with the bundled file as its defaults.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.*;

public class FileConfiguration extends ConfigurationSection {

	public Map<String, Object> defaults;

	public FileConfiguration(InputStream in, InputStream defaults) {
		this.map = new Yaml().load(in);
		this.defaults = new Yaml().load(defaults);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
		if (copy) {
			this.defaults.forEach(this.map::putIfAbsent);
		}
	}

	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.writeString(file.toPath(), new Yaml(options).dump(this.map));
	}
}
