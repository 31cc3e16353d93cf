/*
 * Serves as the plugin entry point. onEnable builds the command handler, then the storage, which
 * creates the team, then the listener, whose timer reads that team.
 */
package com.gallerex.lv;

import org.bukkit.plugin.java.JavaPlugin;

public class LobbyVisibility extends JavaPlugin {

	private LobbyListener listener;
	private LobbyStorage storage;

	@Override
	public void onEnable() {
		new LobbyCommand(this);
		this.storage = new LobbyStorage(this);
		this.listener = new LobbyListener(this);
	}

	public LobbyListener getListener() {
		return this.listener;
	}

	public LobbyStorage getStorage() {
		return this.storage;
	}
}
