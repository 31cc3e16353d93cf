// Stand-in for a section of a YAML configuration.
package org.bukkit.configuration;

import java.util.Map;

public class ConfigurationSection {

	public Map<String, Object> map;

	public ConfigurationSection getConfigurationSection(String path) {
		ConfigurationSection section = new ConfigurationSection();
		section.map = (Map<String, Object>) this.map.get(path);
		return section;
	}

	/**
	 * A missing key gives false here, while Bukkit falls back to the bundled config's default.
	 */
	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(this.map.get(path));
	}
}
