/*
 * Opens the kit menus from the items that JoinListener and RespawnEvent give out. A right click
 * while holding a diamond named "§6Kitmenu" fills the shared main.kitinv with five named kit icons
 * and opens it, for holders of bk.kit. A right click with an emerald named "§6Owner-Kits" places a
 * King icon in main.opinv and opens it, for holders of bk.opkit. Both inventories are static and
 * shared by all players, and they are refilled with the same icons on every opening, so every
 * viewer sees identical contents.
 */
package de.lorderex.bungeekit.listener;

import de.lorderex.bungeekit.main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InteractListener implements Listener {

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {

        Player p = e.getPlayer();

        // Left clicks and physical actions fall through without any effect.
        if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {

            if (p.getItemInHand().getType() == Material.DIAMOND) {

                // The literal comes first, so a diamond with no display name compares against null
                // and is skipped rather than throwing. The color code is part of the name, so a
                // plain "Kitmenu" does not match.
                if ("§6Kitmenu".equalsIgnoreCase(p.getItemInHand().getItemMeta().getDisplayName())) {

                    if (p.hasPermission("bk.kit")) {

                        ItemStack tank = new ItemStack(Material.DIAMOND_CHESTPLATE);
                        ItemMeta tankMeta = tank.getItemMeta();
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

                        // The icons take the even slots 0 to 8, with an empty slot between each
                        // pair of icons.
                        main.kitinv.setItem(0, tank);
                        main.kitinv.setItem(2, archer);
                        main.kitinv.setItem(4, enderman);
                        main.kitinv.setItem(6, worldEdit);
                        main.kitinv.setItem(8, assassin);

                        // The slots are filled before opening, so the player sees the icons even
                        // on the first use.
                        p.openInventory(main.kitinv);
                        p.sendMessage(main.prefix + "§2You have opened the §6Kitmenu§2.");

                    } else {

                        p.sendMessage(main.prefix + "§cYou don't have permission to perform this command.");

                    }

                }

            } else if (p.getItemInHand().getType() == Material.EMERALD) {

                // The same null-safe name check as for the diamond, here against the owner item's
                // name.
                if ("§6Owner-Kits".equalsIgnoreCase(p.getItemInHand().getItemMeta().getDisplayName())) {

                    if (p.hasPermission("bk.opkit")) {

                        ItemStack king = new ItemStack(Material.GOLD_CHESTPLATE);
                        ItemMeta kingMeta = king.getItemMeta();
                        kingMeta.setDisplayName("§2King");
                        king.setItemMeta(kingMeta);

                        // King is the only owner icon, and it sits in slot 4, in the middle of
                        // slots 0 to 8.
                        main.opinv.setItem(4, king);
                        p.openInventory(main.opinv);
                        p.sendMessage(main.prefix + "§2You have opened the §6Owner-Kitmenu§2.");

                    } else {

                        p.sendMessage(main.prefix + "§cYou don't have permission to perform this command.");

                    }

                }

            }

        }

    }

}
