package com.gallerex.lv;

import org.bukkit.plugin.java.JavaPlugin;

public class LobbyVisibility extends JavaPlugin {

	private LobbyListener manager;
	private LobbyStorage storage;

	@Override
	public void onEnable() {
		new LobbyCommand(this);
		// Storage is built before the listener, so the "lvs" team exists before the first timer
		// run.
		this.storage = new LobbyStorage(this);
		this.manager = new LobbyListener(this);
	}

	public LobbyListener getManager() {
		return this.manager;
	}

	public LobbyStorage getStorage() {
		return this.storage;
	}
}
