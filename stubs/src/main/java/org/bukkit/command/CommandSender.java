// Stand-in for the Bukkit API's command sender: prints what it receives, colours taken out. The console has every permission.
package org.bukkit.command;

import org.bukkit.Bukkit;

public interface CommandSender {

	String getName();

	default boolean hasPermission(String permission) {
		return true;
	}

	default void sendMessage(String message) {
		Bukkit.print("[" + getName() + "] " + message.replaceAll("\u00a7.", ""));
	}
}
