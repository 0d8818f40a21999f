// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.Collection;
import java.util.UUID;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends HumanEntity, CommandSender, OfflinePlayer {
	UUID getUniqueId();
	boolean hasPermission(String name);
	Server getServer();
	Location getLocation();
	boolean teleport(Location location);
	void playSound(Location location, Sound sound, float volume, float pitch);
	PlayerInventory getInventory();
	ItemStack getItemInHand();
	InventoryView openInventory(Inventory inventory);
	void closeInventory();
	GameMode getGameMode();
	void setGameMode(GameMode mode);
	void setMaxHealth(double health);
	void setHealth(double health);
	void setFoodLevel(int value);
	void setExp(float exp);
	void setLevel(int level);
	Collection<PotionEffect> getActivePotionEffects();
	boolean addPotionEffect(PotionEffect effect);
	void removePotionEffect(PotionEffectType type);
	Player getKiller();
	void setScoreboard(Scoreboard scoreboard);
}
