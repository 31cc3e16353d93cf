// Stand-in for a Minecraft world: the loaded entities, numbered from 1 in the console.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Entity;

public class World {

	public List<Entity> entities = new ArrayList<>();

	public Entity getEntity(UUID uuid) {
		for (Entity entity : this.entities) {
			if (entity.uuid.equals(uuid)) {
				return entity;
			}
		}
		return null;
	}
}
