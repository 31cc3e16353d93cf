// Stand-in for a potion effect, kept until it is removed.
package org.bukkit.potion;

public class PotionEffect {

	public PotionEffectType type;

	/**
	 * Duration and amplifier are dropped; Bukkit's effects wear off.
	 */
	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
	}
}
