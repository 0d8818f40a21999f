// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

// A click on a slot of the top inventory of the view.
public class InventoryClickEvent extends Event implements Cancellable {
	private final InventoryView view;
	private final HumanEntity who;
	private final int slot;

	public InventoryClickEvent(InventoryView view, HumanEntity who, int slot) {
		this.view = view;
		this.who = who;
		this.slot = slot;
	}

	public Inventory getInventory() { return view.getTopInventory(); }
	public HumanEntity getWhoClicked() { return who; }
	public ItemStack getCurrentItem() { return view.getTopInventory().getItem(slot); }
}
