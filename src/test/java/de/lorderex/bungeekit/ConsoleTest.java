package de.lorderex.bungeekit;

import static java.nio.charset.StandardCharsets.UTF_8;

import console.ConsoleServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeAll;

/** The stand-in server with the plugin, started on an empty plugins/BungeeKit, one per test class. */
abstract class ConsoleTest {

	static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
	static final ConsoleServer SERVER = new ConsoleServer(new PrintStream(OUT, true, UTF_8));
	static String started;

	@BeforeAll
	static void start() throws ReflectiveOperationException {
		File[] old = new File("plugins/BungeeKit").listFiles();
		for (File f : old == null ? new File[0] : old) {
			f.delete();
		}
		SERVER.start();
		started = OUT.toString(UTF_8);
	}

	/** Types the lines at the console; returns what they printed. */
	static String run(String... lines) {
		OUT.reset();
		for (String line : lines) {
			SERVER.run(line);
		}
		return OUT.toString(UTF_8);
	}

	static YamlConfiguration file(String name) {
		return YamlConfiguration.loadConfiguration(new File("plugins/BungeeKit", name));
	}
}
