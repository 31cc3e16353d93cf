/*
 * Loads three flags from the config's "options" section and applies them to the "lvs" team. It
 * creates the team if it is missing and adds every online player to it by name. The constructor
 * writes the default config to disk before the first reload, and the reload subcommand calls
 * reload again later.
 */
package com.gallerex.lv;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Team;

public class LobbyStorage {

	private LobbyVisibility plugin;

	public LobbyStorage(LobbyVisibility plugin) {
		this.plugin = plugin;
		this.plugin.getConfig().options().copyDefaults(true);
		this.plugin.saveConfig();
		reload();
	}

	public void reload() {
		this.plugin.reloadConfig();
		FileConfiguration config = this.plugin.getConfig();
		ConfigurationSection option = config.getConfigurationSection("options");
		// Bukkit's getBoolean returns false for a missing key, so an absent option counts as off.
		this.seeFriendlyInvisible = option.getBoolean("friendly_invisibility");
		this.noCollision = option.getBoolean("no_collision");
		this.invisibleNameTag = option.getBoolean("invisible_nametag");
		// The team lives on the main scoreboard, so it may already exist when this runs.
		Team t = Bukkit.getScoreboardManager().getMainScoreboard().getTeam("lvs");
		if (t == null) {
			t = Bukkit.getScoreboardManager().getMainScoreboard().registerNewTeam("lvs");
		}
		for (Player p : Bukkit.getOnlinePlayers()) {
			if (!t.hasEntry(p.getName())) {
				t.addEntry(p.getName());
			}
		}
		t.setCanSeeFriendlyInvisibles(this.seeFriendlyInvisible);
		if (this.invisibleNameTag) {
			t.setOption(Team.Option.NAME_TAG_VISIBILITY, Team.OptionStatus.NEVER);
		}
		if (this.noCollision) {
			t.setOption(Team.Option.COLLISION_RULE, Team.OptionStatus.NEVER);
		}
	}

	private boolean seeFriendlyInvisible;

	public boolean isSeeFriendlyInvisible() {
		return this.seeFriendlyInvisible;
	}

	private boolean noCollision;

	public boolean isNoCollision() {
		return this.noCollision;
	}

	private boolean invisibleNameTag;

	public boolean isInvisibleNameTag() {
		return this.invisibleNameTag;
	}
}
