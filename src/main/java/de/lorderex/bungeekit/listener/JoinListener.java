/*
 * Prepares each player who joins. It hides the built-in join line, broadcasts the configured
 * "Messages.join", and sends "join2" to "join4" to the joining player only, each prefixed and with
 * %player% replaced. It then gives the lobby items: a named leather chestplate and the Kitmenu
 * diamond, plus the Owner-Kits emerald for holders of bk.opkit. The display names must match the
 * ones InteractListener compares against. Next it sends the player to spawn through main.tpSpawn,
 * sets adventure mode, full health and food, and level 2016. Last, it strips every active potion
 * effect.
 */
package de.lorderex.bungeekit.listener;

import de.lorderex.bungeekit.main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;

public class JoinListener implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {

        Player p = e.getPlayer();

        e.setJoinMessage(null);

        // Each of the four message keys must exist in the config, because the returned string is
        // used without a null check.
        String join = main.instance.getConfig().getString("Messages.join");
        join = join.replace("%player%", p.getName());
        String join2 = main.instance.getConfig().getString("Messages.join2");
        join2 = join2.replace("%player%", p.getName());
        String join3 = main.instance.getConfig().getString("Messages.join3");
        join3 = join3.replace("%player%", p.getName());
        String join4 = main.instance.getConfig().getString("Messages.join4");
        join4 = join4.replace("%player%", p.getName());

        Bukkit.broadcastMessage(join);
        p.sendMessage(main.prefix + join2);
        p.sendMessage(main.prefix + join3);
        p.sendMessage(main.prefix + join4);

        // Holders of bk.opkit get the diamond in slot 3 and the emerald in slot 5, one each side
        // of the middle slot. Other players get only the diamond, in slot 4.
        if (p.hasPermission("bk.opkit")) {

            ItemStack pullover = new ItemStack(Material.LEATHER_CHESTPLATE);
            ItemMeta pulloverMeta = pullover.getItemMeta();
            pulloverMeta.setDisplayName("§6Pullover!");
            pullover.setItemMeta(pulloverMeta);

            ItemStack kitmenu = new ItemStack(Material.DIAMOND);
            ItemMeta kitmenuMeta = kitmenu.getItemMeta();
            kitmenuMeta.setDisplayName("§6Kitmenu");
            kitmenu.setItemMeta(kitmenuMeta);

            ItemStack ownerKits = new ItemStack(Material.EMERALD);
            ItemMeta ownerKitsMeta = ownerKits.getItemMeta();
            ownerKitsMeta.setDisplayName("§6Owner-Kits");
            ownerKits.setItemMeta(ownerKitsMeta);

            p.getInventory().setItem(3, kitmenu);
            p.getInventory().setItem(5, ownerKits);
            p.getInventory().setChestplate(pullover);
            main.tpSpawn(p);
            p.setGameMode(GameMode.ADVENTURE);
            // Max health is set before health because health may not exceed the current maximum.
            p.setMaxHealth(20.0);
            p.setHealth(20.0);
            p.setFoodLevel(20);
            // An experience value of 1.0 fills the bar completely, and the level shows as the
            // number 2016.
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

        // Each effect is removed by its type, which clears every effect that was active at join.
        for (PotionEffect effect : p.getActivePotionEffects()) {
            p.removePotionEffect(effect.getType());
        }

    }

}
