// Bukkit stand-in
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Material;

public class Inventory {

	private ItemStack[] items;
	private String name;

	public Inventory(int size, String name) {
		items = new ItemStack[size];
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Empty slots give a new AIR stack here; Bukkit gives null.
	 */
	public ItemStack getItem(int index) {
		return items[index] == null ? new ItemStack(Material.AIR, 0) : items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	public boolean contains(ItemStack item) {
		return Arrays.asList(items).contains(item);
	}

	public void addItem(ItemStack item) {
		items[Arrays.asList(items).indexOf(null)] = item;
	}

	public void remove(ItemStack item) {
		Collections.replaceAll(Arrays.asList(items), item, null);
	}
}
