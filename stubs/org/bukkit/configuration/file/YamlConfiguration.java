// Bukkit stand-in
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			// Malformed YAML throws here; Bukkit logs it and returns an empty config.
			Map<String, Object> values = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
			if (values != null) {
				config.values.putAll(values);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return config;
	}
}
