// Stand-in for a Minecraft server: a player played from the console.
package console;

import java.nio.charset.StandardCharsets;
import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.potion.*;
import org.bukkit.scoreboard.Scoreboard;

public class ConsolePlayer implements Player {
	private final ConsoleServer server;
	private final String name;
	private final Set<String> permissions;
	final ConsoleInventory inventory;
	final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	Location location;
	InventoryView view;
	ItemStack cursor;
	GameMode gameMode = GameMode.SURVIVAL;
	double health = 20, maxHealth = 20;
	int food = 20, level, held;
	float exp;
	Player killer;
	Scoreboard scoreboard;

	ConsolePlayer(ConsoleServer server, String name, Set<String> permissions, Location location) {
		this.server = server;
		this.name = name;
		this.permissions = permissions;
		this.location = location;
		this.inventory = new ConsoleInventory(36, name + "'s inventory");
	}

	public String getName() { return name; }
	// The UUID that a server in offline mode gives the name.
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)); }
	public Server getServer() { return server; }
	public void sendMessage(String message) { server.sendMessage("[" + name + "] " + message); }
	/**
	 * Only names given at join count, unlike Bukkit, where ops and a permission's registered
	 * default can also grant it.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public Location getLocation() { return copy(location); }

	/**
	 * No PlayerTeleportEvent is fired and the move always succeeds, unlike Bukkit, where a
	 * cancelled event makes teleport return false.
	 */
	public boolean teleport(Location location) {
		this.location = copy(location);
		return true;
	}

	private static Location copy(Location l) {
		return new Location(l.getWorld(), l.getX(), l.getY(), l.getZ(), l.getYaw(), l.getPitch());
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) { server.sendMessage(name + " hears " + sound); }
	public PlayerInventory getInventory() { return inventory; }

	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(held);
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	public InventoryView openInventory(Inventory inventory) { return view = new InventoryView(inventory); }
	/**
	 * Bukkit fires InventoryCloseEvent here; this stub only drops the view.
	 */
	public void closeInventory() { view = null; }
	public GameMode getGameMode() { return gameMode; }
	public void setGameMode(GameMode mode) { gameMode = mode; }
	public void setMaxHealth(double health) { maxHealth = health; }

	public void setHealth(double health) {
		if (health < 0 || health > maxHealth) {
			throw new IllegalArgumentException("Health must be between 0 and " + maxHealth);
		}
		this.health = health;
	}

	public void setFoodLevel(int value) { food = value; }
	public void setExp(float exp) { this.exp = exp; }
	public void setLevel(int level) { this.level = level; }
	public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<>(effects.values()); }

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) { effects.remove(type); }
	public Player getKiller() { return killer; }
	public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }

	String state() {
		return name + " at " + location + ", " + gameMode + ", health " + health + "/" + maxHealth + ", food " + food
				+ ", level " + level + ", exp " + exp
				+ "\n  inventory: " + inventory + ", held slot " + held + (cursor == null ? "" : ", cursor " + cursor)
				+ "\n  open: " + (view == null ? "nothing" : view.getTopInventory())
				+ "\n  effects: " + effects.values()
				+ "\n  sidebar: " + scoreboard;
	}
}
