// Stand-in for a command sender: prints what it receives without colours. The console has every permission.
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
