// Bukkit stand-in.
package org.bukkit;

public enum Material {
	/**
	 * Only five materials, unlike Bukkit.
	 */
	AIR, DIRT, GLASS, GRASS, STONE;

	public static Material getMaterial(String name) {
		try {
			return valueOf(name);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
