/*
 * Opens the admin menu on /bungeekit for senders with bk.admin: three named icons are built on
 * every call and placed into the one static main.bkinv, which all admins share, before it is
 * shown.
 */
package de.lorderex.bungeekit.commands;

import de.lorderex.bungeekit.main;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CMD_bungeekit implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("bungeekit")) {
			if (p.hasPermission("bk.admin")) {
				ItemStack setSpawn = new ItemStack(Material.EMERALD_BLOCK);
				ItemMeta setSpawnMeta = setSpawn.getItemMeta();
				setSpawnMeta.setDisplayName("§2Setze den Spawn");
				setSpawn.setItemMeta(setSpawnMeta);
				
				ItemStack teleportAll = new ItemStack(Material.EYE_OF_ENDER);
				ItemMeta teleportAllMeta = teleportAll.getItemMeta();
				teleportAllMeta.setDisplayName("§2Teleportiere alle Spieler zu dir");
				teleportAll.setItemMeta(teleportAllMeta);
				
				ItemStack clearChat = new ItemStack(Material.GLOWSTONE_DUST);
				ItemMeta clearChatMeta = clearChat.getItemMeta();
				clearChatMeta.setDisplayName("§2Leere den Chat");
				clearChat.setItemMeta(clearChatMeta);
				
				
						
						
				// Slots 0, 4 and 8 are the left end, centre and right end of the nine-slot menu;
				// rewriting them on each call restores the icons even if the shared inventory was
				// changed in between.
				main.bkinv.setItem(0, setSpawn);
				main.bkinv.setItem(4, teleportAll);
				main.bkinv.setItem(8, clearChat);			
				
				p.openInventory(main.bkinv);
			}
		}
		
		// Returns true even without the permission, so Bukkit shows no usage text.
		return true;
	}
	
	
	

}
