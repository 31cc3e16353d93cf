// Stand-in for a Minecraft world: the loaded entities, numbered from 1 in the console.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Entity;

public class World {

	public List<Entity> entities = new ArrayList<>();

	public Entity getEntity(UUID uuid) {
		return this.entities.stream().filter(entity -> entity.uuid.equals(uuid)).findFirst().orElse(null);
	}
}
