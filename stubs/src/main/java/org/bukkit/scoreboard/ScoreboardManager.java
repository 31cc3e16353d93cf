// Stand-in for the Bukkit API's scoreboard manager: one main scoreboard.
package org.bukkit.scoreboard;

public class ScoreboardManager {

	public Scoreboard main = new Scoreboard();

	public Scoreboard getMainScoreboard() {
		return this.main;
	}
}
