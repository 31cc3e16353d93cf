/*
 * Handles the lobbyvisibility command for senders with lv.admin. With no argument or an unknown
 * one it prints a help block. "toggle" puts a player into the listener's punch-to-toggle list, and
 * "reload" rereads the config through the storage object. It reaches both through the plugin
 * getters, so it relies on onEnable having built them before any command runs.
 */
package com.gallerex.lv;

import com.gallerex.lv.utils.Utility;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LobbyCommand implements CommandExecutor {

	private LobbyVisibility plugin;

	public LobbyCommand(LobbyVisibility plugin) {
		this.plugin = plugin;
		this.plugin.getCommand("lobbyvisibility").setExecutor(this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Senders without the permission get no reply, and returning true keeps Bukkit from
		// printing the usage text.
		if (!sender.hasPermission("lv.admin")) {
			return true;
		}
		handle(sender, args);
		return true;
	}

	private void handle(CommandSender sender, String[] args) {
		if (args.length == 0) {
			Utility.sendCenteredMessage(sender, "&b&lLobby&9&lVisibility");
			Utility.sendCenteredMessage(sender, "&7by Marlowe");
			Utility.sendMsg(sender, " ");
			Utility.sendMsg(sender, "&b>            &3/lv reload");
			Utility.sendMsg(sender, "&b>            &3/lv toggle &7&o- Turn on/off visibility on an entity.");
			Utility.sendMsg(sender, " ");
			return;
		}
		switch (args[0].toLowerCase()) {
		case "toggle":
			if (!(sender instanceof Player)) {
				Utility.sendMsg(sender, "&cPlayer-only command.");
				return;
			}
			Player player = (Player) sender;
			// The contains check keeps each player listed once, so a single later punch clears
			// them.
			if (!this.plugin.getListener().getToggling().contains(player)) {
				this.plugin.getListener().getToggling().add(player);
			}
			Utility.sendMsg(sender, "&b&lLobby&9&lVisibility&7: Punch an entity to toggle it's visibility.");
			return;
		case "reload":
			this.plugin.getStorage().reload();
			Utility.sendMsg(sender, "&b&lLobby&9&lVisibility&7: Successfully reloaded.");
			return;
		}
		// Any argument other than toggle or reload falls through to the same help text as no
		// argument.
		Utility.sendCenteredMessage(sender, "&b&lLobby&9&lVisibility");
		Utility.sendCenteredMessage(sender, "&7by Marlowe");
		Utility.sendMsg(sender, " ");
		Utility.sendMsg(sender, "&b>            &3/lv reload");
		Utility.sendMsg(sender, "&b>            &3/lv toggle &7&o- Turn on/off visibility on an entity.");
		Utility.sendMsg(sender, " ");
	}

}
