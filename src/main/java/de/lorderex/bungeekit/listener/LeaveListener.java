/*
 * Turns each player quit into one broadcast line whose text is read from the plugin config through
 * main.instance at the moment of the quit.
 */
package de.lorderex.bungeekit.listener;

import de.lorderex.bungeekit.main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class LeaveListener implements Listener {

    @EventHandler
    public void onQuit(PlayerQuitEvent e) {

        Player p = e.getPlayer();

        // The default quit line is hidden; Messages.leave, with %player% replaced, goes to everyone.
        e.setQuitMessage(null);

        String leave = main.instance.getConfig().getString("Messages.leave");
        // String.replace swaps every %player%, so the default "§8[§c-§8] §7%player%" becomes
        // "§8[§c-§8] §7Lou" for Lou.
        leave = leave.replace("%player%", p.getName());

        Bukkit.broadcastMessage(leave);

    }

}
