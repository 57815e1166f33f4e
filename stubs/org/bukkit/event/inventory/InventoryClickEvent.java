// Bukkit stand-in
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {

	private Player whoClicked;
	private Inventory clicked;
	private int slot;
	private InventoryAction action;
	private boolean cancelled;

	public InventoryClickEvent(Player whoClicked, Inventory clicked, int slot, InventoryAction action) {
		this.whoClicked = whoClicked;
		this.clicked = clicked;
		this.slot = slot;
		this.action = action;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	public Inventory getInventory() {
		return whoClicked.getOpenInventory();
	}

	public Inventory getClickedInventory() {
		return clicked;
	}

	public ItemStack getCurrentItem() {
		return clicked.getItem(slot);
	}

	public InventoryAction getAction() {
		return action;
	}

	/**
	 * Always CONTAINER here; Bukkit reports the clicked slot's actual type.
	 */
	public InventoryType.SlotType getSlotType() {
		return InventoryType.SlotType.CONTAINER;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

	public boolean isCancelled() {
		return cancelled;
	}
}
