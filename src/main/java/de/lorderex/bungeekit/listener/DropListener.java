/*
 * Cancels each PlayerDropItemEvent, so the held stack, such as the Kitmenu diamond, stays in its
 * slot.
 */
package de.lorderex.bungeekit.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class DropListener implements Listener {

    @EventHandler
    public void onDrop(PlayerDropItemEvent e) {

        // No item can be dropped.
        e.setCancelled(true);

    }

}
