// Stand-in for a Minecraft server: the inventory of a menu or a player.
package console;

import java.util.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

// A player's slots 0 to 8 are his hotbar; only players wear the chestplate.
public class ConsoleInventory implements PlayerInventory {
	private final String title;
	private final ItemStack[] items;
	private ItemStack chestplate;

	public ConsoleInventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public ItemStack getItem(int index) { return items[index]; }
	public void setItem(int index, ItemStack item) { items[index] = item; }
	public void setChestplate(ItemStack item) { chestplate = item; }

	/**
	 * Each item takes the first empty slot whole, unlike Bukkit, which first merges into matching
	 * partial stacks and splits past the stack limit.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < add.length; i++) {
			int free = Arrays.asList(items).indexOf(null);
			if (free < 0) {
				left.put(i, add[i]);
			} else {
				items[free] = add[i];
			}
		}
		return left;
	}

	public void clear() {
		Arrays.fill(items, null);
		chestplate = null;
	}

	List<ItemStack> contents() {
		List<ItemStack> contents = new ArrayList<>(Arrays.asList(items));
		contents.add(chestplate);
		contents.removeIf(Objects::isNull);
		return contents;
	}

	@Override
	public String toString() {
		Map<Integer, ItemStack> slots = new LinkedHashMap<>();
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				slots.put(i, items[i]);
			}
		}
		return title + " " + slots + (chestplate == null ? "" : ", chestplate " + chestplate);
	}
}
