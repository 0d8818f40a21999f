// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

// The only meta kept is the display name; getItemMeta hands out a copy.
public class ItemStack {
	private final Material type;
	private final int amount;
	private String displayName;

	public ItemStack(Material type) { this(type, 1); }

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() { return type; }
	public boolean hasItemMeta() { return displayName != null; }

	public ItemMeta getItemMeta() {
		if (type == Material.AIR) {
			return null;
		}
		String copy = displayName;
		return new ItemMeta() {
			private String displayName = copy;

			public String getDisplayName() { return displayName; }
			public void setDisplayName(String name) { displayName = name; }
		};
	}

	/**
	 * Always returns true and keeps only the name, where Bukkit returns false for meta the type
	 * cannot take.
	 */
	public boolean setItemMeta(ItemMeta meta) {
		displayName = meta == null ? null : meta.getDisplayName();
		return true;
	}

	@Override
	public String toString() {
		return type + " x" + amount + (displayName == null ? "" : " \"" + displayName + "\"");
	}
}
