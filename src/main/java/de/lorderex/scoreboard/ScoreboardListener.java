/*
 * On a death, adds one to the victim's death count and, when a player made the kill, one to that
 * killer's kill count. Each player's sidebar is rebuilt right after their count is saved, so it
 * shows the new number. On join, builds the sidebar from the stored counts. An IOException from
 * saving propagates out of the death handler.
 */
package de.lorderex.scoreboard;

import java.io.IOException;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class ScoreboardListener implements Listener {

    @EventHandler
    public void onDeath(PlayerDeathEvent e) throws IOException {

        Player p = e.getEntity();

        ScoreboardAdder.addDeath(p);
        ScoreboardAdder.createScoreboard(p);

        // getKiller is null for deaths not caused by a player, and instanceof is false for null,
        // so only player kills are counted.
        if (e.getEntity().getKiller() instanceof Player) {

            Player killer = e.getEntity().getKiller();

            ScoreboardAdder.addKill(killer);
            ScoreboardAdder.createScoreboard(killer);

        }

    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {

        ScoreboardAdder.createScoreboard(e.getPlayer());

    }

}
