/*
 * Opens the owner-kit menu on /opkit for senders with bk.opkit, placing one named chestplate icon
 * in the shared static main.opinv and showing it.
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

public class CMD_opkit implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("opkit")) {
			if (p.hasPermission("bk.opkit")) {
				
				ItemStack king = new ItemStack(Material.GOLD_CHESTPLATE);
				ItemMeta kingMeta = king.getItemMeta();
				kingMeta.setDisplayName("§2King");
				king.setItemMeta(kingMeta);
				
				
				// Slot 4 is the centre of the nine-slot menu; the other eight slots are left
				// untouched.
				main.opinv.setItem(4, king);
				
				
				p.openInventory(main.opinv);
			}
	}
	
		return true;
	}

}
