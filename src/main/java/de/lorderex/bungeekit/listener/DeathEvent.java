/*
 * Replaces the built-in death message with the configured "Messages.death" text, with %player%
 * swapped for the dead player's name, broadcasts it to everyone, and empties the drop list so the
 * player drops no items.
 */
package de.lorderex.bungeekit.listener;

import de.lorderex.bungeekit.main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathEvent implements Listener {

    @EventHandler
    public void onDeath(PlayerDeathEvent e) {

        Player p = e.getEntity();

        String death = main.instance.getConfig().getString("Messages.death");
        death = death.replace("%player%", p.getName());

        // A null message stops the server's own death line from appearing next to the broadcast.
        e.setDeathMessage(null);
        Bukkit.broadcastMessage(death);
        e.getDrops().clear();

    }

}
