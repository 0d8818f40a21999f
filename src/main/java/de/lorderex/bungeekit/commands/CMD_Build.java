/*
 * Toggles build mode for a player on /build: a sender holding bk.build has its UUID added to or
 * removed from the shared static buildmode list, with a message for each direction.
 */
package de.lorderex.bungeekit.commands;

import de.lorderex.bungeekit.main;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Build implements CommandExecutor{
	
	// Players who currently have build mode enabled
	public static ArrayList<UUID> buildmode = new ArrayList<UUID>();

	@Override 
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("build")) {
			if(p.hasPermission("bk.build")) {
				// Each call flips the state, so a second /build undoes the first, and the list
				// holds each UUID at most once.
				if (!buildmode.contains(p.getUniqueId())) {
					buildmode.add(p.getUniqueId());
					p.sendMessage(main.prefix + "§2You can now build.");
				}else if (buildmode.contains(p.getUniqueId())){
					buildmode.remove(p.getUniqueId());
					p.sendMessage(main.prefix + "§cYou can no longer build.");
					return true;
				}
			}
		}
		return true;
	}
	
	

}
