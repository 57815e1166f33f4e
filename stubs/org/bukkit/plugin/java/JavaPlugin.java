// Bukkit stand-in
package org.bukkit.plugin.java;

import java.io.File;

public abstract class JavaPlugin {

	public static File loadingDataFolder;

	private File dataFolder = loadingDataFolder;

	public File getDataFolder() {
		return dataFolder;
	}

	public String getName() {
		return dataFolder.getName();
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
