// Stand-in for an entity in the world.
package org.bukkit.entity;

import java.util.UUID;

public class Entity {

	public EntityType type;
	public UUID uuid = UUID.randomUUID();
	public String name;

	public Entity(EntityType type) {
		this.type = type;
	}

	public EntityType getType() {
		return this.type;
	}

	public UUID getUniqueId() {
		return this.uuid;
	}
}
