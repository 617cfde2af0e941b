// Stand-in for the Bukkit API.
package org.bukkit.potion;

public enum PotionEffectType {
	FIRE_RESISTANCE, DAMAGE_RESISTANCE, SPEED, HEALTH_BOOST, REGENERATION, JUMP, WATER_BREATHING, NIGHT_VISION
}
