/*
 * Gives the WorldEdit kit for a click that main.chooseKit accepts in main.kitinv: one wooden axe
 * in the first free slot, with no armour or effects.
 */
package de.lorderex.bungeekit.kits;

import de.lorderex.bungeekit.main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class KIT_WorldEdit implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent e) {

        Player p = main.chooseKit(e, main.kitinv, "WorldEdit");

        if (p != null) {
            p.getInventory().addItem(new ItemStack(Material.WOOD_AXE));
        }

    }

}
