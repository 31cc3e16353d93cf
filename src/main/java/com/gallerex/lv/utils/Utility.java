package com.gallerex.lv.utils;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Sends messages and titles with their & colour codes turned into chat colours.
 */
public class Utility {

	public static void sendMsg(CommandSender sender, String message) {
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
	}

	// Centres the text in the chat box, about 320 pixels: a space takes 4, a character 6, or 7 while bold.
	public static void sendCenteredMessage(CommandSender sender, String message) {
		int width = 0;
		boolean bold = false;
		for (int i = 0; i < message.length(); i++) {
			char c = message.charAt(i);
			// An & and its code letter take no width; &l sets bold and any other code clears it.
			if (c == '&' && i + 1 < message.length()) {
				char code = Character.toLowerCase(message.charAt(++i));
				bold = code == 'l';
				continue;
			}
			width += c == ' ' ? 4 : bold ? 7 : 6;
		}
		// For example, a width of 105 gives (160 - 52) / 4 = 27 spaces; past 320 there are none.
		sendMsg(sender, " ".repeat(Math.max(0, (160 - width / 2) / 4)) + message);
	}

	public static void sendTitle(Player player, int fadeIn, int stay, int fadeOut, String title, String subtitle) {
		player.sendTitle(ChatColor.translateAlternateColorCodes('&', title),
				ChatColor.translateAlternateColorCodes('&', subtitle), fadeIn, stay, fadeOut);
	}
}
