// Bukkit stand-in
package org.bukkit;

public enum Material {
	AIR, COMPASS, PUMPKIN_PIE, BARRIER, GOLDEN_APPLE, IRON_DOOR;

	/**
	 * Unknown names throw here; Bukkit returns null.
	 */
	public static Material getMaterial(String name) {
		return valueOf(name);
	}
}
