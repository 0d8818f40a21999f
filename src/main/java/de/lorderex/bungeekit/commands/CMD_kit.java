/*
 * Opens the kit menu on /kit for senders with bk.kit: five named icons are built per call, written
 * into the shared static main.kitinv and shown to the player.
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

public class CMD_kit implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("kit")) {
			if (p.hasPermission("bk.kit")) {
				
				ItemStack tank = new ItemStack(Material.DIAMOND_CHESTPLATE);
				ItemMeta tankMeta = tank.getItemMeta();
				// Display names matter beyond looks: main.chooseKit compares an icon's name,
				// ignoring case, against "§2" plus a kit name, so renaming an icon here changes
				// which kit name selects it.
				tankMeta.setDisplayName("§2Tank");
				tank.setItemMeta(tankMeta);
				
				ItemStack enderman = new ItemStack(Material.EYE_OF_ENDER);
				ItemMeta endermanMeta = enderman.getItemMeta();
				endermanMeta.setDisplayName("§2Enderman");
				enderman.setItemMeta(endermanMeta);
				
				ItemStack assassin = new ItemStack(Material.DIAMOND_SWORD);
				ItemMeta assassinMeta = assassin.getItemMeta();
				assassinMeta.setDisplayName("§2Assassine");
				assassin.setItemMeta(assassinMeta);
				
				ItemStack archer = new ItemStack(Material.BOW);
				ItemMeta archerMeta = archer.getItemMeta();
				archerMeta.setDisplayName("§2Archer");
				archer.setItemMeta(archerMeta);
				
				ItemStack worldEdit = new ItemStack(Material.WOOD_AXE);
				ItemMeta worldEditMeta = worldEdit.getItemMeta();
				worldEditMeta.setDisplayName("§2WorldEdit");
				worldEdit.setItemMeta(worldEditMeta);
				
				
				
				// Icons fill the even slots 0, 2, 4, 6 and 8 and leave 1, 3, 5 and 7 empty; the
				// slot order differs from the order in which the items are built.
				main.kitinv.setItem(0, tank);
				main.kitinv.setItem(2, archer);
				main.kitinv.setItem(4, enderman);
				main.kitinv.setItem(6, worldEdit);
				main.kitinv.setItem(8, assassin);
				
				
				p.openInventory(main.kitinv);
			}
	}
	
		return true;
	}

}
