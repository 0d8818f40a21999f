/*
 * Cancels each FoodLevelChangeEvent, rises as well as drops, so food stays where it was, 20 in
 * PluginTest.
 */
package de.lorderex.bungeekit.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class HungerListener implements Listener {

    @EventHandler
    public void onHunger(FoodLevelChangeEvent e) {

        // Food never goes down.
        e.setCancelled(true);

    }

}
