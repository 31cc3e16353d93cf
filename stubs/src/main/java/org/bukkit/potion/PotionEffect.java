// Stand-in for a potion effect; the stand-in server keeps effects until they are removed.
package org.bukkit.potion;

public class PotionEffect {

	public PotionEffectType type;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
	}
}
