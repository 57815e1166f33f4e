// Bukkit stand-in
package org.bukkit;

public class ChatColor {

	/**
	 * Unlike Bukkit, code letters keep their case here.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return textToTranslate.replaceAll(altColorChar + "(?=[0-9a-fk-orA-FK-OR])", "§");
	}
}
