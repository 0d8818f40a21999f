/*
 * Gives the King kit for a click that main.chooseKit accepts in main.opinv, the owner menu, not
 * main.kitinv: a worn gold chestplate replacing any other, and a diamond sword in the first free
 * slot.
 */
package de.lorderex.ownerkits;

import de.lorderex.bungeekit.main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class OPKIT_King implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent e) {

        Player p = main.chooseKit(e, main.opinv, "King");

        if (p != null) {
            p.getInventory().setChestplate(new ItemStack(Material.GOLD_CHESTPLATE));
            p.getInventory().addItem(new ItemStack(Material.DIAMOND_SWORD));
        }

    }

}
