// Stand-in for a Minecraft server: loads the plugin and fires its events from lines typed at the console.
package console;

import java.io.*;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.*;

// One world, "world", with its spawn at 0 64 0. Player messages print as "[name] text", broadcasts
// as "[all] text", and each cancellable event prints whether it ended cancelled.
public class ConsoleServer implements Server, PluginManager, ScoreboardManager, ConsoleCommandSender {
	static final String USAGE = "Lines: join NAME [PERMISSION...] | cmd NAME /COMMAND [ARG...] | hold NAME SLOT"
			+ " | interact NAME ACTION | click NAME SLOT | move NAME X Y Z YAW PITCH | die NAME [KILLER]"
			+ " | break|place|respawn|drop|hunger|quit|show NAME | stop";
	private final PrintStream out;
	private final World world = () -> "world";
	private final Map<String, ConsolePlayer> players = new LinkedHashMap<>();
	private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();
	private JavaPlugin plugin;

	public ConsoleServer(PrintStream out) { this.out = out; }

	// Reads lines until "stop" or the end of the input.
	public static void main(String[] args) throws Exception {
		ConsoleServer server = new ConsoleServer(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		server.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		do {
			line = in.readLine();
		} while (server.run(line == null ? "stop" : line));
	}

	// Creates the main class that plugin.yml names, then loads and enables it.
	public void start() throws ReflectiveOperationException {
		Bukkit.setServer(this);
		out.println(USAGE);
		String main = YamlConfiguration.loadConfiguration(new InputStreamReader(
				getClass().getClassLoader().getResourceAsStream("plugin.yml"), StandardCharsets.UTF_8)).getString("main");
		plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
		plugin.onLoad();
		run(plugin::onEnable);
	}

	// Runs one line; false once it was "stop".
	public boolean run(String line) {
		String[] words = line.trim().split("\\s+");
		if (words[0].equals("stop")) {
			run(plugin::onDisable);
			return false;
		} else if (words.length < 2) {
			out.println(USAGE);
		} else if (words[0].equals("join")) {
			run(() -> join(words[1], new HashSet<>(Arrays.asList(words).subList(2, words.length))));
		} else if (players.containsKey(words[1])) {
			run(() -> act(players.get(words[1]), words));
		} else {
			out.println(words[1] + " is not online");
		}
		return true;
	}

	// What the plugin throws is printed, and the server goes on.
	private void run(Runnable task) {
		try {
			task.run();
		} catch (RuntimeException e) {
			e.printStackTrace(out);
		}
	}

	private void join(String name, Set<String> permissions) {
		ConsolePlayer p = new ConsolePlayer(this, name, permissions, new Location(world, 0, 64, 0, 0, 0));
		players.put(name, p);
		broadcast(fire(new PlayerJoinEvent(p, "§e" + name + " joined the game")).getJoinMessage());
	}

	private void act(ConsolePlayer p, String[] words) {
		switch (words[0]) {
			case "cmd":
				String label = words[2].replace("/", "");
				PluginCommand command = plugin.getCommand(label);
				if (command == null) {
					p.sendMessage("Unknown command. Type \"/help\" for help.");
				} else {
					command.execute(p, label, Arrays.copyOfRange(words, 3, words.length));
				}
				break;
			case "hold":
				p.held = Integer.parseInt(words[2]);
				break;
			case "interact":
				fire(new PlayerInteractEvent(p, Action.valueOf(words[2].toUpperCase())));
				break;
			case "click":
				// With no menu open he clicks his own inventory. An allowed click swaps the slot
				// with his cursor.
				InventoryView view = p.view == null ? new InventoryView(p.inventory) : p.view;
				int slot = Integer.parseInt(words[2]);
				if (!fire(new InventoryClickEvent(view, p, slot)).isCancelled()) {
					ItemStack taken = view.getTopInventory().getItem(slot);
					view.getTopInventory().setItem(slot, p.cursor);
					p.cursor = taken;
				}
				break;
			case "move":
				// Unlike a real server, this move fires no PlayerMoveEvent.
				p.location = new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]),
						Double.parseDouble(words[4]), Float.parseFloat(words[5]), Float.parseFloat(words[6]));
				break;
			case "break":
				fire(new BlockBreakEvent(p));
				break;
			case "place":
				fire(new BlockPlaceEvent(p));
				break;
			case "die":
				p.killer = words.length > 2 ? players.get(words[2]) : null;
				p.health = 0;
				PlayerDeathEvent death = fire(new PlayerDeathEvent(p, p.inventory.contents(),
						p.getName() + (p.killer == null ? " died" : " was slain by " + p.killer.getName())));
				broadcast(death.getDeathMessage());
				out.println("drops: " + death.getDrops());
				p.inventory.clear();
				break;
			case "respawn":
				p.health = p.maxHealth;
				p.location = fire(new PlayerRespawnEvent(p, new Location(world, 0, 64, 0, 0, 0), false)).getRespawnLocation();
				break;
			case "drop":
				if (!fire(new PlayerDropItemEvent(p)).isCancelled()) {
					p.inventory.setItem(p.held, null);
				}
				break;
			case "hunger":
				FoodLevelChangeEvent food = fire(new FoodLevelChangeEvent(p, p.food - 1));
				p.food = food.isCancelled() ? p.food : food.getFoodLevel();
				break;
			case "quit":
				broadcast(fire(new PlayerQuitEvent(p, "§e" + p.getName() + " left the game")).getQuitMessage());
				players.remove(p.getName());
				break;
			case "show":
				out.println(p.state());
				break;
			default:
				out.println(USAGE);
		}
	}

	// Runs every handler of the event's type, in the order they were registered.
	private <T extends Event> T fire(T event) {
		for (Map.Entry<Listener, Method> handler : handlers) {
			if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.getValue().invoke(handler.getKey(), event);
				} catch (ReflectiveOperationException e) {
					out.println("Could not pass " + event.getClass().getSimpleName() + " to " + handler.getKey().getClass().getName());
					(e.getCause() == null ? e : e.getCause()).printStackTrace(out);
				}
			}
		}
		if (event instanceof Cancellable) {
			out.println(event.getClass().getSimpleName() + (event.isCancelled() ? " cancelled" : " not cancelled"));
		}
		return event;
	}

	private void broadcast(String message) {
		if (message != null) {
			broadcastMessage(message);
		}
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			// Unlike Bukkit, priority and ignoreCancelled are never read, so handlers run in
			// registration order and still get an event another cancelled.
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				handlers.add(new AbstractMap.SimpleEntry<>(listener, method));
			}
		}
	}

	public int broadcastMessage(String message) {
		out.println("[all] " + message);
		return players.size();
	}

	public ConsoleCommandSender getConsoleSender() { return this; }
	public Inventory createInventory(InventoryHolder owner, int size, String title) { return new ConsoleInventory(size, title); }
	public OfflinePlayer getOfflinePlayer(String name) { return () -> name; }
	public Collection<? extends Player> getOnlinePlayers() { return new ArrayList<>(players.values()); }
	public World getWorld(String name) { return world.getName().equals(name) ? world : null; }
	public PluginManager getPluginManager() { return this; }
	public ScoreboardManager getScoreboardManager() { return this; }
	public Scoreboard getNewScoreboard() { return new ConsoleScoreboard(); }
	public void sendMessage(String message) { out.println(message); }
}
