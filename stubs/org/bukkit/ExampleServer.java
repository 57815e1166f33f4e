// Stand-in for a Minecraft server.
package org.bukkit;

import java.io.File;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class ExampleServer {

	public static void main(String[] args) throws Exception {
		PluginManager manager = Bukkit.getPluginManager();
		JavaPlugin plugin = manager.loadPlugin(new File("plugins"));
		plugin.onEnable();
		Player steve = new Player("Steve", new Location(new World("world"), 10, 64, -20));
		steve.permissions.add("navigationcompass.admin");
		steve.gameMode = GameMode.ADVENTURE;
		manager.callEvent(new PlayerJoinEvent(steve));
		manager.callEvent(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR));
		manager.callEvent(new InventoryClickEvent(steve, steve.getOpenInventory(), 0, InventoryAction.PICKUP_HALF));
		steve.teleport(new Location(new World("world"), 300, 70, 500));
		manager.callEvent(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR));
		manager.callEvent(new InventoryClickEvent(steve, steve.getOpenInventory(), 0, InventoryAction.PICKUP_ALL));
		Location at = steve.getLocation();
		System.out.println("Steve stands at " + at.getX() + ", " + at.getY() + ", " + at.getZ());
		manager.callEvent(new PlayerQuitEvent(steve));
		plugin.onDisable();
	}
}
