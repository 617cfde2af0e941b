// Stand-in for the Bukkit API.
package org.bukkit.potion;

public class PotionEffect {
	PotionEffectType type;
	int amplifier;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
		this.amplifier = amplifier;
	}

	public PotionEffectType getType() {
		return type;
	}

	public String toString() {
		return type + " " + (amplifier + 1);
	}
}
