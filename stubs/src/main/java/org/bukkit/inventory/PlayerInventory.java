// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
	void setChestplate(ItemStack item);
}
