package de.lorderex.bungeekit.commands;

import de.lorderex.bungeekit.main;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CMD_kit implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only players can run this. Any other sender fails the cast.
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("kit")) {
			if (p.hasPermission("bk.kit")) {
				
				ItemStack is1 = new ItemStack(Material.DIAMOND_CHESTPLATE);
				ItemMeta m1 = is1.getItemMeta();
				m1.setDisplayName("§2Tank");
				is1.setItemMeta(m1);
				
				ItemStack is2 = new ItemStack(Material.EYE_OF_ENDER);
				ItemMeta m2 = is2.getItemMeta();
				m2.setDisplayName("§2Enderman");
				is2.setItemMeta(m2);
				
				ItemStack is3 = new ItemStack(Material.DIAMOND_SWORD);
				ItemMeta m3 = is3.getItemMeta();
				m3.setDisplayName("§2Assassine");
				is3.setItemMeta(m3);
				
				ItemStack is4 = new ItemStack(Material.BOW);
				ItemMeta m4 = is4.getItemMeta();
				m4.setDisplayName("§2Archer");
				is4.setItemMeta(m4);
				
				ItemStack is5 = new ItemStack(Material.WOOD_AXE);
				ItemMeta m5 = is5.getItemMeta();
				m5.setDisplayName("§2WorldEdit");
				is5.setItemMeta(m5);
				
				
				
				// The layout is not in item order. Slot 0 is Tank, 2 is Archer, 4 is Enderman, 6
				// is WorldEdit and 8 is Assassine, every other slot stays empty.
				main.kitinv.setItem(0, is1);
				main.kitinv.setItem(2, is4);
				main.kitinv.setItem(4, is2);
				main.kitinv.setItem(6, is5);
				main.kitinv.setItem(8, is3);
				
				
				p.openInventory(main.kitinv);
			}
	}
	
		// Returns true, so Bukkit never shows usage text for this command.
		return true;
	}

}
