// Stand-in for the Bukkit API.
package org.bukkit.command;

// A command from plugin.yml: when its executor returns false, the sender gets its usage text.
public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name, String usage) { super(name, usage); }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }

	@Override
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean success = executor.onCommand(sender, this, label, args);
		if (!success && getUsage() != null) {
			for (String line : getUsage().replace("<command>", label).split("\n")) {
				sender.sendMessage(line);
			}
		}
		return success;
	}
}
