// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.Collection;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public interface Server {
	ConsoleCommandSender getConsoleSender();
	Inventory createInventory(InventoryHolder owner, int size, String title);
	int broadcastMessage(String message);
	OfflinePlayer getOfflinePlayer(String name);
	Collection<? extends Player> getOnlinePlayers();
	World getWorld(String name);
	PluginManager getPluginManager();
	ScoreboardManager getScoreboardManager();
}
