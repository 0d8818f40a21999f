// Stand-in for the Bukkit API.
package org.bukkit.inventory;

// What a player has open; clicks land in its top inventory.
public class InventoryView {
	private final Inventory top;

	public InventoryView(Inventory top) { this.top = top; }
	public Inventory getTopInventory() { return top; }
}
