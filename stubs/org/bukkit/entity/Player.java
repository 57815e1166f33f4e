// Bukkit stand-in
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player {

	public GameMode gameMode = GameMode.SURVIVAL;
	public int heldSlot;
	public List<String> permissions = new ArrayList<String>();
	public List<String> received = new ArrayList<String>();

	private String name;
	private Location location;
	private Inventory inventory = new Inventory(36, "container.inventory");
	private Inventory openInventory = inventory;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public Inventory getInventory() {
		return inventory;
	}

	/**
	 * Gives an Inventory here; Bukkit gives an InventoryView.
	 */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	public void closeInventory() {
		openInventory = inventory;
	}

	public void updateInventory() {
	}

	public ItemStack getItemInHand() {
		return inventory.getItem(heldSlot);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
	}

	/**
	 * Only listed names count here; Bukkit also weighs operator status and permission defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		received.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
	}
}
