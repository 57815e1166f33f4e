// Bukkit stand-in
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {

	private Listener listener;

	public JavaPlugin loadPlugin(File pluginsFolder) throws ReflectiveOperationException {
		pluginsFolder.mkdir();
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin.loadingDataFolder = new File(pluginsFolder, (String) description.get("name"));
		return (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
	}

	/**
	 * Only the last listener is kept; Bukkit keeps every registered one.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		this.listener = listener;
	}

	public void callEvent(Object event) throws ReflectiveOperationException {
		for (Method method : listener.getClass().getMethods()) {
			// Here ignoreCancelled assumes a click event; Bukkit checks any Cancellable event.
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)
					&& !(method.getAnnotation(EventHandler.class).ignoreCancelled() && ((InventoryClickEvent) event).isCancelled())) {
				method.invoke(listener, event);
			}
		}
	}
}
