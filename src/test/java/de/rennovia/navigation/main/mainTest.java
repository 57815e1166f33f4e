/*
 * Drives the main plugin through the stubbed server. Before each test, a plugin is loaded over a
 * fresh temporary folder and enabled, and p joins. Events go through the stub PluginManager to the
 * listener last registered with it. click right-clicks air, then clicks a slot of whatever p has
 * open, and reports whether that click was cancelled. Tests check the saved files, p's inventory,
 * the open menu, p's facing and the messages p received.
 */
package de.rennovia.navigation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class mainTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	public main plugin;
	public Player p = new Player("Steve", new Location(new World("world"), 1, 2, 3));

	@Before
	public void enable() throws Exception {
		// The stub reads plugin.yml from the classpath, points the data folder below the temporary
		// root and creates the class named there.
		plugin = (main) Bukkit.getPluginManager().loadPlugin(folder.getRoot());
		plugin.onEnable();
		call(new PlayerJoinEvent(p));
		p.gameMode = GameMode.ADVENTURE;
	}

	public void call(Object event) throws Exception {
		Bukkit.getPluginManager().callEvent(event);
	}

	public boolean click(int slot, InventoryAction action) throws Exception {
		// The open inventory is read after the right-click, so the click hits whatever that
		// right-click opened, or else p's own inventory.
		call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR));
		InventoryClickEvent e = new InventoryClickEvent(p, p.getOpenInventory(), slot, action);
		call(e);
		return e.isCancelled();
	}

	@Test
	public void startWritesFilesAndReadsThemAgain() throws Exception {
		plugin.cfg.set("Rows", 3);
		plugin.cfg.set("InventoryName", "&aWarps");
		plugin.cfg.save(plugin.file);
		// Loads a second plugin over the same folder, so the saved values must come back from
		// disk; p also joins again.
		enable();
		assertEquals(3, plugin.cfg.getStringList("NavigationInventory").size());
		click(26, InventoryAction.NOTHING);
		assertEquals("§aWarps", p.getOpenInventory().getName());
	}

	@Test
	public void joinGivesOneCompassAndQuitTakesItBack() throws Exception {
		plugin.cfg.set("GiveMode", "SLOT");
		// p already joined in enable(), before GiveMode was set, so this second join must not put
		// another item in slot 3.
		call(new PlayerJoinEvent(p));
		assertEquals(Material.AIR, p.getInventory().getItem(3).getType());
		call(new PlayerQuitEvent(p));
		call(new PlayerJoinEvent(p));
		assertEquals(Material.AIR, p.getInventory().getItem(0).getType());
		assertEquals(plugin.invname, p.getInventory().getItem(3).getItemMeta().getDisplayName());
	}

	@Test
	public void compassOpensMenuWhoseItemsNavigate() throws Exception {
		p.gameMode = GameMode.SURVIVAL;
		assertFalse(click(0, InventoryAction.PICKUP_ALL));
		InventoryClickEvent e = new InventoryClickEvent(p, p.getInventory(), 0, InventoryAction.PICKUP_ALL);
		e.setCancelled(true);
		call(e);
		assertTrue(e.isCancelled());
		p.gameMode = GameMode.ADVENTURE;
		call(new PlayerInteractEvent(p, Action.PHYSICAL));
		assertEquals(p.getInventory(), p.getOpenInventory());
		click(0, InventoryAction.PICKUP_ALL);
		click(1, InventoryAction.HOTBAR_SWAP);
		// Fields are split by '; ': world, x, y, z, then two angles, the last of which is expected
		// to become p's yaw, 9.
		plugin.loc.set("§9Spawn", "world; 5.0; 6.0; 7.0; 8.0; 9.0");
		assertTrue(click(0, InventoryAction.PICKUP_ALL));
		assertEquals(Material.PUMPKIN_PIE, p.getOpenInventory().getItem(0).getType());
		assertEquals(9f, p.getLocation().getYaw(), 0);
		click(3, InventoryAction.PICKUP_ALL);
		assertEquals(p.getInventory(), p.getOpenInventory());
		assertTrue(p.received.contains("§cYou don't have Premium Rank buy it on our website!"));
	}

	@Test
	public void adminRightClickSavesPlace() throws Exception {
		p.permissions.add("navigationcompass.admin");
		click(17, InventoryAction.PICKUP_HALF);
		click(0, InventoryAction.PICKUP_HALF);
		assertEquals(p.getInventory(), p.getOpenInventory());
		p.permissions.clear();
		// p now has no location, so the 1, 2, 3 expected in the file must have been saved by an
		// earlier admin click.
		p.teleport(null);
		click(0, InventoryAction.PICKUP_HALF);
		assertEquals("{§9Spawn: world; 1.0; 2.0; 3.0; 0.0; 0.0}\n", new String(Files.readAllBytes(plugin.locF.toPath()), "UTF-8"));
		click(17, InventoryAction.PICKUP_ALL);
		assertEquals(p.getInventory(), p.getOpenInventory());
	}
}
