/*
 * On respawn, sets the respawn location to the spawn returned by main.tpSpawn and gives back the
 * same lobby items that JoinListener hands out, according to bk.opkit. It then resets game mode,
 * health, food and experience, and strips potion effects, so a player who died comes back in the
 * same state as one who just joined.
 */
package de.lorderex.bungeekit.listener;

import de.lorderex.bungeekit.main;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;

public class RespawnEvent implements Listener {

    @EventHandler
    public void onRespawn(PlayerRespawnEvent e) {

        Player p = e.getPlayer();

        // A teleport inside this event is overridden by its respawn location, so that is set to the spawn.
        Location spawn = main.tpSpawn(p);
        // When tpSpawn returns null, the server's own respawn location is left in place.
        if (spawn != null) e.setRespawnLocation(spawn);

        // The slot layout matches JoinListener: diamond in slot 3 and emerald in slot 5 for
        // bk.opkit holders, diamond alone in slot 4 otherwise.
        if (p.hasPermission("bk.opkit")) {

            ItemStack pullover = new ItemStack(Material.LEATHER_CHESTPLATE);
            ItemMeta pulloverMeta = pullover.getItemMeta();
            pulloverMeta.setDisplayName("§6Pullover!");
            pullover.setItemMeta(pulloverMeta);

            ItemStack ownerKits = new ItemStack(Material.EMERALD);
            ItemMeta ownerKitsMeta = ownerKits.getItemMeta();
            ownerKitsMeta.setDisplayName("§6Owner-Kits");
            ownerKits.setItemMeta(ownerKitsMeta);

            ItemStack kitmenu = new ItemStack(Material.DIAMOND);
            ItemMeta kitmenuMeta = kitmenu.getItemMeta();
            kitmenuMeta.setDisplayName("§6Kitmenu");
            kitmenu.setItemMeta(kitmenuMeta);

            p.getInventory().setItem(3, kitmenu);
            p.getInventory().setItem(5, ownerKits);
            p.getInventory().setChestplate(pullover);
            p.setGameMode(GameMode.ADVENTURE);
            // Max health comes first so that 20.0 is within range when health is set.
            p.setMaxHealth(20.0);
            p.setHealth(20.0);
            p.setFoodLevel(20);
            p.setExp(1.0F);
            p.setLevel(2016);

        } else {

            ItemStack pullover = new ItemStack(Material.LEATHER_CHESTPLATE);
            ItemMeta pulloverMeta = pullover.getItemMeta();
            pulloverMeta.setDisplayName("§6Pullover!");
            pullover.setItemMeta(pulloverMeta);

            ItemStack kitmenu = new ItemStack(Material.DIAMOND);
            ItemMeta kitmenuMeta = kitmenu.getItemMeta();
            kitmenuMeta.setDisplayName("§6Kitmenu");
            kitmenu.setItemMeta(kitmenuMeta);


            p.getInventory().setItem(4, kitmenu);
            p.getInventory().setChestplate(pullover);
            main.tpSpawn(p);
            p.setGameMode(GameMode.ADVENTURE);
            p.setMaxHealth(20.0);
            p.setHealth(20.0);
            p.setFoodLevel(20);
            p.setExp(1.0F);
            p.setLevel(2016);

        }

        // Every potion effect the player still has at respawn is removed by type.
        for (PotionEffect effect : p.getActivePotionEffects()) {
            p.removePotionEffect(effect.getType());
        }

    }

}
