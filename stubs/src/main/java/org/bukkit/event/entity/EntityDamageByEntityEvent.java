// Stand-in for the event of one entity hitting another; a listener may cancel the hit.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent {

	public Entity damager;
	public Entity entity;
	public boolean cancelled;

	public EntityDamageByEntityEvent(Entity damager, Entity entity) {
		this.damager = damager;
		this.entity = entity;
	}

	public Entity getDamager() {
		return this.damager;
	}

	public Entity getEntity() {
		return this.entity;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
