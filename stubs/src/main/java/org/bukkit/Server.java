// Stand-in for the Bukkit server handle: the plugin only asks it for the plugin manager.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Server {

	public PluginManager getPluginManager() {
		return Bukkit.pluginManager;
	}
}
