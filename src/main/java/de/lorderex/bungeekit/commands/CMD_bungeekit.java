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
		
		
		// Only players can run this. Any other sender fails the cast.
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("bungeekit")) {
			if (p.hasPermission("bk.admin")) {
				ItemStack is1 = new ItemStack(Material.EMERALD_BLOCK);
				ItemMeta m1 = is1.getItemMeta();
				m1.setDisplayName("§2Setze den Spawn");
				is1.setItemMeta(m1);
				
				ItemStack is2 = new ItemStack(Material.EYE_OF_ENDER);
				ItemMeta m2 = is2.getItemMeta();
				m2.setDisplayName("§2Teleportiere alle Spieler zu dir");
				is2.setItemMeta(m2);
				
				ItemStack is3 = new ItemStack(Material.GLOWSTONE_DUST);
				ItemMeta m3 = is3.getItemMeta();
				m3.setDisplayName("§2Leere den Chat");
				is3.setItemMeta(m3);
				
				
						
						
				// Slots 0, 4 and 8 are the first, middle and last of the row. The items are placed
				// again on every call into the one shared menu.
				main.bkinv.setItem(0, is1);
				main.bkinv.setItem(4, is2);
				main.bkinv.setItem(8, is3);			
				
				p.openInventory(main.bkinv);
			}
		}
		
		// Returns true, so Bukkit never shows usage text for this command.
		return true;
	}
	
	
	

}
