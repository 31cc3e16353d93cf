// Stand-in for a scoreboard team: its entries, its options and its friendly-invisibles flag.
package org.bukkit.scoreboard;

import java.util.*;

public class Team {

	public enum Option { NAME_TAG_VISIBILITY, COLLISION_RULE }

	public enum OptionStatus { NEVER }

	public Set<String> entries = new LinkedHashSet<>();
	public Map<Option, OptionStatus> options = new HashMap<>();
	public boolean canSeeFriendlyInvisibles;

	public Set<String> getEntries() {
		return this.entries;
	}

	public boolean hasEntry(String entry) {
		return this.entries.contains(entry);
	}

	/**
	 * Bukkit also takes the entry off any other team on the same scoreboard, which this stub does
	 * not.
	 */
	public void addEntry(String entry) {
		this.entries.add(entry);
	}

	public void removeEntry(String entry) {
		this.entries.remove(entry);
	}

	public void setCanSeeFriendlyInvisibles(boolean canSee) {
		this.canSeeFriendlyInvisibles = canSee;
	}

	public void setOption(Option option, OptionStatus status) {
		this.options.put(option, status);
	}
}
