// Stand-in for a scoreboard: its teams by name.
package org.bukkit.scoreboard;

import java.util.*;

public class Scoreboard {

	public Map<String, Team> teams = new HashMap<>();

	public Team getTeam(String name) {
		return this.teams.get(name);
	}

	/**
	 * Replaces an existing team; Bukkit throws.
	 */
	public Team registerNewTeam(String name) {
		this.teams.put(name, new Team());
		return this.teams.get(name);
	}
}
