// Stand-in for the Bukkit API's entity types; ITEM_FRAME is the one that is not living.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, ZOMBIE, ITEM_FRAME
}
