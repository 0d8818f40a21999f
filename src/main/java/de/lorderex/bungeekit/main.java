/*
 * Plugin entry point that registers commands, event listeners and kit listeners, and keeps the
 * state they share in static fields: four nine-slot menus, the message prefix, and the spawn file
 * with its loaded YAML. onEnable runs the load methods in order, then stores the instance and
 * creates the stats file if it is absent. setSpawn writes the player's position into spawncfg and
 * saves it, and tpSpawn reads those same keys back to teleport. chooseKit gives the kit listeners
 * one shared check and reset for clicks in a kit menu.
 */
package de.lorderex.bungeekit;

import de.lorderex.bungeekit.commands.CMD_Build;
import de.lorderex.bungeekit.commands.CMD_Spectator;
import de.lorderex.bungeekit.commands.CMD_bungeekit;
import de.lorderex.bungeekit.commands.CMD_kit;
import de.lorderex.bungeekit.commands.CMD_opkit;
import de.lorderex.bungeekit.kits.KIT_Archer;
import de.lorderex.bungeekit.kits.KIT_Assassine;
import de.lorderex.bungeekit.kits.KIT_Enderman;
import de.lorderex.bungeekit.kits.KIT_Tank;
import de.lorderex.bungeekit.kits.KIT_WorldEdit;
import de.lorderex.bungeekit.listener.Admin;
import de.lorderex.bungeekit.listener.BreakListener;
import de.lorderex.bungeekit.listener.DeathEvent;
import de.lorderex.bungeekit.listener.DropListener;
import de.lorderex.bungeekit.listener.HungerListener;
import de.lorderex.bungeekit.listener.InteractListener;
import de.lorderex.bungeekit.listener.JoinListener;
import de.lorderex.bungeekit.listener.LeaveListener;
import de.lorderex.bungeekit.listener.RespawnEvent;
import de.lorderex.ownerkits.OPKIT_King;
import de.lorderex.scoreboard.ScoreboardListener;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

	
	public static File kills = new File("plugins/BungeeKit","ScoreboardStats.yml");
	public static String prefix = "§6[KitPvP] ";
	/**
	 * The menus are created when the class loads, so every player who opens one sees and shares
	 * the same inventory object.
	 */
	public static Inventory bkinv = Bukkit.createInventory(null,9, "§2Adminmenu");
	public static Inventory kitinv = Bukkit.createInventory(null,9, "§2Choose your kit:");
	public static Inventory ytinv = Bukkit.createInventory(null,9, "§2Choose your §4You§0Tube§2-Kit:");
	public static Inventory opinv = Bukkit.createInventory(null, 9, "§2Choose your §4Owner§2-Kit:");
	public static File ordner = new File("plugins/BungeeKit");
	public static File spawn = new File("plugins/BungeeKit", "spawn.yml");
	/**
	 * Loaded once at class load; setSpawn later writes into this same object, so tpSpawn sees a
	 * new spawn without re-reading the file.
	 */
	public static YamlConfiguration spawncfg = YamlConfiguration.loadConfiguration(spawn);
	public static main instance;
	
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(" ");
		Bukkit.getConsoleSender().sendMessage(prefix + "§2Plugin aktiviert!");
		Bukkit.getConsoleSender().sendMessage(" ");
		
		loadCommands();
		loadListener();
		loadKit();
		loadConfig();
		
		
		// Set only after the load methods, so getInstance() still returns null while they run.
		instance = this;
		
		// If the file cannot be created, the error is printed and enabling continues.
		if (!kills.exists())
		  {
		  try  
		  {
		  kills.createNewFile();
		  } 
		  catch (IOException e)
		  { 
		  e.printStackTrace();
		  }
		  } 

		}
		
		
	
	
	
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(" ");
		Bukkit.getConsoleSender().sendMessage(prefix + "§4Plugin deaktiviert!");
		Bukkit.getConsoleSender().sendMessage(" ");
	
	
	}
	
	
	public void onLoad() {
		Bukkit.getConsoleSender().sendMessage(" ");
		Bukkit.getConsoleSender().sendMessage(prefix + "§dPlugin laed...");
		Bukkit.getConsoleSender().sendMessage(" ");
	
	
	
	
	
	}
	
	
	
	public void loadCommands() {
		// Each name must be declared in plugin.yml, because getCommand returns null for an
		// undeclared one.
		getCommand("kit").setExecutor(new CMD_kit());
		getCommand("bungeekit").setExecutor(new CMD_bungeekit());
		getCommand("opkit").setExecutor(new CMD_opkit());
		getCommand("spectator").setExecutor(new CMD_Spectator());
		getCommand("build").setExecutor(new CMD_Build());
		
		
		}
	
	
	public void loadListener() {
		getServer().getPluginManager().registerEvents(new DeathEvent(), this);
		getServer().getPluginManager().registerEvents(new RespawnEvent(), this);
		getServer().getPluginManager().registerEvents(new JoinListener(), this);
		getServer().getPluginManager().registerEvents(new InteractListener(), this);
		getServer().getPluginManager().registerEvents(new LeaveListener(), this);
		getServer().getPluginManager().registerEvents(new HungerListener(), this);
		getServer().getPluginManager().registerEvents(new Admin(), this);
		getServer().getPluginManager().registerEvents(new DropListener(), this);
		getServer().getPluginManager().registerEvents(new BreakListener(), this);
		getServer().getPluginManager().registerEvents(new ScoreboardListener(), this);
	

	}
	
	public void loadKit() {
		getServer().getPluginManager().registerEvents(new KIT_Tank(), this);
		getServer().getPluginManager().registerEvents(new KIT_Enderman(), this);
		getServer().getPluginManager().registerEvents(new KIT_Assassine(), this);
		getServer().getPluginManager().registerEvents(new KIT_Archer(), this);
		getServer().getPluginManager().registerEvents(new KIT_WorldEdit(),this);
		getServer().getPluginManager().registerEvents(new OPKIT_King(), this);
	}
	
	/**
	 * Stores the player's current position and world name under Spawn in spawn.yml, then tells the
	 * player.
	 */
	public static void setSpawn(Player p) {
		Location loc = p.getLocation();
		double x = loc.getX();
		double y = loc.getY();
		double z = loc.getZ();
		double yaw = loc.getYaw();
		double pitch = loc.getPitch();
		String weltname = loc.getWorld().getName();
		
		// These key names must match the ones tpSpawn reads; yaw and pitch are floats widened to
		// double here and cast back when read.
		spawncfg.set("Spawn.X", x);
		spawncfg.set("Spawn.Y", y);
		spawncfg.set("Spawn.Z", z);
		spawncfg.set("Spawn.Yaw", yaw);
		spawncfg.set("Spawn.Pitch", pitch);
		spawncfg.set("Spawn.Weltname", weltname);			
		
		try {
			spawncfg.save(spawn);
		}catch (IOException e) {
	}
		
		p.sendMessage(prefix + "§2You have set the new spawn!");
	}
	
	/**
	 * Only checks that spawn.yml exists, not that the Spawn keys are present. Returns the spawn, or
	 * null if there is none.
	 */
	public static Location tpSpawn(Player p) {
		if(spawn.exists()) {
			Location loc = p.getLocation();
			// getDouble yields 0.0 for an absent key, so a spawn.yml without Spawn entries gives
			// coordinates 0, 0, 0.
			double x = spawncfg.getDouble("Spawn.X");
			double y = spawncfg.getDouble("Spawn.Y");
			double z = spawncfg.getDouble("Spawn.Z");
			double yaw = spawncfg.getDouble("Spawn.Yaw");
			double pitch = spawncfg.getDouble("Spawn.Pitch");
			String weltname = spawncfg.getString("Spawn.Weltname");
			
			World welt = Bukkit.getServer().getWorld(weltname);
			
			loc.setX(x);
			loc.setY(y);
			loc.setZ(z);
			loc.setYaw((float) yaw);
			loc.setPitch((float) pitch);
			loc.setWorld(welt);
			p.teleport(loc);
			// The level-up sound plays at volume 2 and pitch 2 at the player's new position.
			p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 2, 2);
			return loc;
		}else {
			p.sendMessage(prefix + "§cThere is no spawn!");
			return null;
		}
	}	
	public void loadConfig() {
		// copyDefaults lets saveConfig write any default keys from the jar's bundled config.yml
		// into the plugin's config file, while keeping values already set.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	public static main getInstance() {
		return instance;
	}
	
	/**
	 * For the kit listeners: a click on the icon named "§2" + kit in the given menu is cancelled, so
	 * the icon stays, the menu closes and the clicker's inventory is emptied for the kit. Returns
	 * the clicker, or null for any other click.
	 */
	public static Player chooseKit(InventoryClickEvent e, Inventory menu, String kit) {
		ItemStack item = e.getCurrentItem();
		// The null and hasItemMeta checks come first, so getItemMeta is only read on a real item
		// with meta; for kit "Tank", an icon named "§2Tank" matches, and so does "§2tank", since
		// case is ignored.
		if (!e.getInventory().equals(menu) || item == null || !item.hasItemMeta()
				|| !("§2" + kit).equalsIgnoreCase(item.getItemMeta().getDisplayName())) {
			return null;
		}
		Player p = (Player) e.getWhoClicked();
		e.setCancelled(true);
		p.closeInventory();
		p.getInventory().clear();
		p.sendMessage(prefix + "§2You have chosen the kit §6" + kit + "§2.");
		return p;
	}
}
