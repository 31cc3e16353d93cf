// Stand-in for a living entity: prints each potion effect it gains or loses.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.potion.*;

public class LivingEntity extends Entity {

	public Set<PotionEffectType> effects = new HashSet<>();

	public LivingEntity(EntityType type) {
		super(type);
	}

	/**
	 * The effect never wears off here, whatever its duration, while in Minecraft it expires.
	 */
	public void addPotionEffect(PotionEffect effect) {
		Bukkit.print("* " + this.name + " gains " + effect.type);
		this.effects.add(effect.type);
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		return this.effects.contains(type);
	}

	public void removePotionEffect(PotionEffectType type) {
		this.effects.remove(type);
		Bukkit.print("* " + this.name + " loses " + type);
	}
}
