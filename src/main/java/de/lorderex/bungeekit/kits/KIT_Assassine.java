/*
 * Gives the Assassine kit for a click that main.chooseKit accepts in main.kitinv: a diamond sword
 * in the first free slot, and speed at amplifier 1, which is the second level because amplifiers
 * count from 0.
 */
package de.lorderex.bungeekit.kits;

import de.lorderex.bungeekit.main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class KIT_Assassine implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent e) {

        Player p = main.chooseKit(e, main.kitinv, "Assassine");

        if (p != null) {
            p.getInventory().addItem(new ItemStack(Material.DIAMOND_SWORD));
            // Speed lasts until JoinListener or RespawnEvent removes the effects.
            p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 1));
        }

    }

}
