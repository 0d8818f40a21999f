package de.lorderex.bungeekit.listener;

import de.lorderex.bungeekit.main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class Admin implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent e) {

        ItemStack item = e.getCurrentItem();

        // Only the items of the admin menu that CMD_bungeekit fills count; clicks in other
        // inventories are left alone.
        if (!e.getInventory().equals(main.bkinv) || item == null || !item.hasItemMeta()) {
            return;
        }

        Player p = (Player) e.getWhoClicked();
        String name = item.getItemMeta().getDisplayName();

        // The items stay in the menu, and the menu closes.
        e.setCancelled(true);
        p.closeInventory();

        if ("§2Setze den Spawn".equalsIgnoreCase(name)) {

            main.setSpawn(p);

        } else if ("§2Teleportiere alle Spieler zu dir".equalsIgnoreCase(name)) {

            for (Player all : Bukkit.getOnlinePlayers()) {
                all.teleport(p.getLocation());
            }
            p.sendMessage(main.prefix + "§2You have teleported all players to you.");

        } else if ("§2Leere den Chat".equalsIgnoreCase(name)) {

            // A screenful of blank lines pushes the old chat out of sight.
            for (int i = 0; i < 100; i++) {
                Bukkit.broadcastMessage(" ");
            }
            Bukkit.broadcastMessage(main.prefix + "§2The chat was cleared by §6" + p.getName() + "§2.");

        }

    }

}
