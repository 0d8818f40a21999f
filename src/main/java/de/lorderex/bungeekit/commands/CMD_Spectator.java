/*
 * Lets a player with bk.spectator switch modes: any mode but spectator becomes spectator,
 * spectator becomes adventure, and a prefixed message tells which.
 */
package de.lorderex.bungeekit.commands;

import de.lorderex.bungeekit.main;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Spectator implements CommandExecutor{

	/**
	 * Toggles the sender between spectator mode and the adventure mode that JoinListener gives.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("spectator")) {
			// Without the permission nothing changes and no message is sent.
			if (p.hasPermission("bk.spectator")) {
				if (p.getGameMode() != GameMode.SPECTATOR) {
					p.setGameMode(GameMode.SPECTATOR);
					p.sendMessage(main.prefix + "§2You are now a spectator.");
				} else {
					p.setGameMode(GameMode.ADVENTURE);
					p.sendMessage(main.prefix + "§cYou are no longer a spectator.");
				}
			}
		}
		// Returning true even then keeps Bukkit from sending the command's usage text.
		return true;
	}

}
