/*
 * Cancels block breaking and placing for any player whose UUID is not in the shared
 * CMD_Build.buildmode set, and lets it through for players who are in it. Both handlers read the
 * set when each event fires, so adding or removing a UUID takes effect on that player's next break
 * or place.
 */
package de.lorderex.bungeekit.listener;

import de.lorderex.bungeekit.commands.CMD_Build;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class BreakListener implements Listener {

    @EventHandler
    public void onBreak(BlockBreakEvent e) {

        if (CMD_Build.buildmode.contains(e.getPlayer().getUniqueId())) {
            // Un-cancelling here overrides a cancel set by a listener that ran earlier.
            e.setCancelled(false);
        } else if (!CMD_Build.buildmode.contains(e.getPlayer().getUniqueId())) {
            e.setCancelled(true);
        }

    }

    @EventHandler
    public void onPlace(BlockPlaceEvent e) {

        if (CMD_Build.buildmode.contains(e.getPlayer().getUniqueId())) {
            e.setCancelled(false);
        } else if (!CMD_Build.buildmode.contains(e.getPlayer().getUniqueId())) {
            e.setCancelled(true);
        }

    }

}
