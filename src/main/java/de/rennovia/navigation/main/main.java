/*
 * Gives each joining player a compass, takes it away again on quit, and uses it to open a
 * chest-style navigation menu built from items.yml. onEnable must run first, because it loads both
 * YAML files and sets rows and invname, which every handler reads. invname is the compass name,
 * the menu title and the key onClick uses to recognize the menu. setToNavigationInv fills
 * soundvalue when the menu is built and onClick reads it, then teleports to locations stored in
 * locations.yml under item display names, which admins record with a half-pickup click.
 */
package de.rennovia.navigation.main;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {

	/**
	 * items.yml holds the menu entries and settings; locations.yml holds the teleport targets.
	 */
	public File file = new File(this.getDataFolder().getPath(), "items.yml");
	public FileConfiguration cfg;

	public File locF = new File(this.getDataFolder().getPath(), "locations.yml");
	/**
	 * Maps an item display name, with '&' removed, to "world; x; y; z; pitch; yaw".
	 */
	public FileConfiguration loc;

	public int rows = 2;
	public String invname = "§5§lNavigation";

	/**
	 * Maps a translated item display name to a Sound enum name. Entries are added only while a
	 * menu is built, so sounds work only after the menu has been opened once.
	 */
	public HashMap<String, String> soundvalue = new HashMap<String, String>();

	public main plugin;

	public main getPlugin() {
		return plugin;
	}

	public Inventory inventory = null;

	@Override
	public void onEnable() {
		plugin = this;

		Bukkit.getPluginManager().registerEvents(this, this);
		// The data folder must exist before the files below can be created in it.
		if (!this.getDataFolder().exists()) {
			this.getDataFolder().mkdir();
		}
		if (!locF.exists()) {
			try {
				locF.createNewFile();
				loc = YamlConfiguration.loadConfiguration(locF);
				loc.save(locF);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			loc = YamlConfiguration.loadConfiguration(locF);
		}
		if (!file.exists()) {
			try {
				file.createNewFile();
				cfg = YamlConfiguration.loadConfiguration(file);
				List<String> firstlist = new ArrayList<String>();
				// Each entry is a set of "Key/ value" fields joined by "; ". setToNavigationInv
				// reads them by position (Slot, Name, Material, Lore, Sound), not by key, and
				// splits lore lines on ", ".
				firstlist.add(
						"Slot/ 0; Name/ &9Spawn; Material/ PUMPKIN_PIE; Lore/ &aTeleport to Spawn!, &4*BLING*; Sound/ LEVEL_UP");
				firstlist.add(
						"Slot/ 17; Name/ &4&lClose; Material/ BARRIER; Lore/ &cCose Window!, ; Sound/ CHEST_CLOSE");
				firstlist.add(
						"Slot/ 3; Name/ &6&lVIP; Material/ GOLDEN_APPLE; Lore/ &2Only for Premium Rank!; Sound/ CHEST_CLOSE");
				cfg.set("NavigationInventory", firstlist);
				cfg.set("InventoryName", "&5&lNavigation &7by ExampleAuthor");
				cfg.set("Rows", 2);
				cfg.set("PremiumPermission", "navigationcompass.premium");
				cfg.set("NoPremiumMessage", "&cYou don't have Premium Rank buy it on our website!");
				// FIRSTFREE makes onJoin add the compass to the first free slot; any other value
				// puts it at GiveSlot, replacing that slot's item.
				cfg.set("GiveMode", "FIRSTFREE");
				cfg.set("GiveSlot", 3);
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			cfg = YamlConfiguration.loadConfiguration(file);
			invname = cfg.getString("InvetoryName");
			rows = cfg.getInt("Rows");
		}
		// Both branches end here, so a freshly written default file still yields rows 2 and the
		// translated title.
		rows = cfg.getInt("Rows");
		invname = cfg.getString("InventoryName");
		invname = ChatColor.translateAlternateColorCodes('&', invname);
		sendConsoleMessage(false);
	}

	@Override
	public void onDisable() {
		sendConsoleMessage(true);
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		ItemStack item = p.getItemInHand();
		// PHYSICAL actions such as pressure plates are ignored; any other use of any compass in
		// adventure mode opens the menu.
		if (!(e.getAction().equals(Action.PHYSICAL))) {
			if (item.getType().equals(Material.COMPASS)) {
				if (p.getGameMode().equals(GameMode.ADVENTURE)) {
					// The menu size is 9 per row, so Rows must give a size Bukkit accepts for a
					// chest inventory.
					inventory = Bukkit.createInventory(null, 9 * rows, invname);
					p.openInventory(setToNavigationInv(inventory));
					p.updateInventory();
				}
			}
		}
	}

	@EventHandler(ignoreCancelled = true)
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		ItemStack item = e.getCurrentItem();
		// Any inventory carrying this title counts as the menu, and cancelling the event stops
		// items from being taken out.
		if (e.getInventory().getName().equals(invname)) {
			e.setCancelled(true);
			if (!(e.getAction().equals(InventoryAction.NOTHING)) && !(e.getAction().equals(InventoryAction.UNKNOWN))
					&& !(e.getAction().equals(null)) && !(e.getSlotType().equals(InventoryType.SlotType.OUTSIDE))
					&& item.getItemMeta() != null) {
				String itemname = e.getCurrentItem().getItemMeta().getDisplayName();
				// The sound plays for every action that passes the checks above, before any
				// teleport. Sound.valueOf throws IllegalArgumentException for a name that is not a
				// constant.
				if (soundvalue.containsKey(itemname)) {
					String sound = soundvalue.get(itemname);
					p.playSound(p.getLocation(), Sound.valueOf(sound), 2.0F, 2.0F);
				}
				// PICKUP_ALL is a normal pickup click. The Close name matches the one
				// setToNavigationInv forces onto BARRIER and IRON_DOOR items.
				if (e.getAction().equals(InventoryAction.PICKUP_ALL)) {
					if (e.getClickedInventory().getName().equals(invname)) {
						if (itemname.equalsIgnoreCase("§4§lBack") || itemname.equalsIgnoreCase("§4§lClose")) {
							p.closeInventory();
						} else {
							// Premium entries are recognized only by "VIP" in the display name,
							// and their permission node is read from the config.
							if (item.getItemMeta().getDisplayName().contains("VIP")) {
								if (p.hasPermission(cfg.getString("PremiumPermission"))) {
									// The player is teleported only if an admin has already stored
									// a location for this name.
									if (this.loc.getString(itemname.replaceAll("&", "")) != null) {
										p.teleport(getLocFromFile(itemname));
									}
								} else {
									p.closeInventory();
									p.sendMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("NoPremiumMessage")));
								}
							} else if (this.loc.getString(itemname.replaceAll("&", "")) != null) {
								p.teleport(getLocFromFile(itemname));
							}
						}
					}
				}
				// PICKUP_HALF stores the admin's current position for the clicked entry. For
				// example, it writes "world; 10.5; 64.0; -3.2; 0.0; 90.0" and saves the file at
				// once.
				if (e.getAction().equals(InventoryAction.PICKUP_HALF)) {
					if (e.getClickedInventory().getName().equals(invname)) {
						if (!(itemname.contains("§4§lClose"))) {
							if (p.hasPermission("navigationcompass.admin")) {
								Location loc = p.getLocation();
								String value = loc.getWorld().getName() + "; " + loc.getX() + "; " + loc.getY() + "; "
										+ loc.getZ() + "; " + loc.getPitch() + "; " + loc.getYaw();
								this.loc.set(itemname.replaceAll("&", ""), value);
								try {
									this.loc.save(locF);
								} catch (IOException e1) {
									e1.printStackTrace();
								}
								p.closeInventory();
								p.sendMessage("§8[§4!§8]§r " + itemname + "§r was set to your position!");
								p.playSound(p.getLocation(), Sound.PISTON_EXTEND, 3.0F, 3.0F);
							}
						}
					}
				}
			}
		} else {
			e.setCancelled(false);
		}
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();

		invname = ChatColor.translateAlternateColorCodes('&', invname);
		ItemStack item = new ItemStack(Material.COMPASS, 1);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(invname);
		item.setItemMeta(meta);

		// Inventory.contains(ItemStack) needs the type and amount to match, so only a single
		// compass with this name counts as present.
		if (!p.getInventory().contains(item)) {
			if (cfg.getString("GiveMode").equalsIgnoreCase("FIRSTFREE")) {
				p.getInventory().addItem(item);
			} else {
				// GiveSlot is an index into the player's inventory.
				Integer slot = cfg.getInt("GiveSlot");
				p.getInventory().setItem(slot, item);
				p.updateInventory();
			}
		}
	}

	/**
	 * stopping picks the shorter shutdown banner, and every line is prefixed with the plugin name.
	 */
	public void sendConsoleMessage(boolean stopping) {
		ConsoleCommandSender s = Bukkit.getConsoleSender();
		String name = plugin.getName();
		if (!stopping) {
			s.sendMessage(name + "§5=========================================");
			s.sendMessage(name + "§6       CompassNavigation Reloaded!       ");
			s.sendMessage(name + "§7             Your version: 1.0           ");
			s.sendMessage(name + "§5=========================================");
			s.sendMessage(name + "§2   The Plugin was enabled successfully!  ");
			s.sendMessage(name + "§2   All Files are generated and loaded!   ");
			s.sendMessage(name + "§2   If there are Bugs or Problems please  ");
			s.sendMessage(name + "§2   Contact me on https://author.example   ");
			s.sendMessage(name + "§5=========================================");
		} else {
			s.sendMessage(name + "§5=========================================");
			s.sendMessage(name + "§6       CompassNavigation Reloaded!       ");
			s.sendMessage(name + "§5=========================================");
			s.sendMessage(name + "§cThe Plugin was disabled thanks for using ");
			s.sendMessage(name + "§5=========================================");
		}
	}

	public Location getLocFromFile(String itemname) {
		// Reads the six fields in the order onClick writes them. Bukkit.getWorld gives null for a
		// world that is not loaded.
		String[] array = this.loc.getString(itemname.replaceAll("&", "")).split("; ");
		String w = array[0];

		double x = Double.valueOf(array[1]);
		double y = Double.valueOf(array[2]);
		double z = Double.valueOf(array[3]);

		float pitch = Float.valueOf(array[4]);
		float yaw = Float.valueOf(array[5]);

		Location loc = new Location(Bukkit.getWorld(w), x, y, z);
		loc.setPitch(pitch);
		loc.setYaw(yaw);

		return loc;
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();

		invname = ChatColor.translateAlternateColorCodes('&', invname);
		ItemStack item = new ItemStack(Material.COMPASS, 1);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(invname);
		item.setItemMeta(meta);
		// remove(ItemStack) takes out every stack whose type and amount match this single named
		// compass.
		p.getInventory().remove(item);
	}

	public Inventory setToNavigationInv(Inventory inv) {
		List<String> list = cfg.getStringList("NavigationInventory");
		// One list is reused for every entry and is cleared at the end of each pass, so lore never
		// carries over to the next item.
		List<String> loreList = new ArrayList<String>();

		for (int i = 0; i < list.size(); i++) {
			String[] array = list.get(i).split("; ");
			String[] names = array[1].split("/ ");
			String[] slots = array[0].split("/ ");
			String[] materials = array[2].split("/ ");
			String[] lores = array[3].split("/ ");
			// For example, "Lore/ &cCose Window!, " splits on "/ " into "Lore" and "&cCose
			// Window!, ". Splitting that on ", " leaves only "&cCose Window!", because
			// String.split drops trailing empty strings.
			String[] loreses = lores[1].split(", ");
			String[] sounds = array[4].split("/ ");
			for (int u = 0; u < loreses.length; u++) {
				loreses[u] = ChatColor.translateAlternateColorCodes('&', loreses[u]);
				loreList.add(loreses[u]);
			}
			String name = names[1];
			name = ChatColor.translateAlternateColorCodes('&', name);
			Integer slot = Integer.valueOf(slots[1]);
			String material = materials[1];
			String sound = sounds[1];
			// The key is the translated configured name, set before any Close override below.
			soundvalue.put(name, sound);

			// The material field must match a Material constant name.
			ItemStack item = new ItemStack(Material.getMaterial(material), 1);
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName(name);
			meta.setLore(loreList);
			// Closing items always get the Close title, which onClick uses to close the menu.
			if (material.equals("BARRIER") || material.equals("IRON_DOOR")) {
				meta.setDisplayName("§4§lClose");
			}
			item.setItemMeta(meta);
			inv.setItem(slot, item);

			loreList.clear();
		}
		return inv;
	}
}
