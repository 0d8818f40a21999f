// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

// Reads its plugin.yml from the class path; its files live in plugins/<name>.
public abstract class JavaPlugin implements Plugin {
	private final Server server = Bukkit.getServer();
	private final YamlConfiguration description = resource("plugin.yml");
	private final File dataFolder = new File("plugins", description.getString("name"));
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private FileConfiguration config;

	public void onLoad() {}
	public void onEnable() {}
	public void onDisable() {}
	public Server getServer() { return server; }

	// The command that plugin.yml declares, the same each time; null for any other name.
	public PluginCommand getCommand(String name) {
		String path = "commands." + name;
		return description.get(path) == null ? null
				: commands.computeIfAbsent(name, n -> new PluginCommand(n, description.getString(path + ".usage")));
	}


	// Loaded once from plugins/<name>/config.yml, with the jar's config.yml as its defaults.
	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
			config.setDefaults(resource("config.yml"));
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private YamlConfiguration resource(String name) {
		return YamlConfiguration.loadConfiguration(
				new InputStreamReader(getClass().getClassLoader().getResourceAsStream(name), StandardCharsets.UTF_8));
	}
}
