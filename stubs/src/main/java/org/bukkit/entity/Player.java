// Stand-in for a player: a command sender with every permission once made op.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends LivingEntity implements CommandSender {

	public boolean op;

	public Player(String name) {
		super(EntityType.PLAYER);
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	/**
	 * Only op decides here; Bukkit also checks granted and default permissions.
	 */
	public boolean hasPermission(String permission) {
		return this.op;
	}

	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		sendMessage("title " + title + " / " + subtitle);
	}
}
