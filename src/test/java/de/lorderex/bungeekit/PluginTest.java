/*
 * Checks what the plugin does outside the menus, through console lines: startup and shutdown
 * messages, config and stats files on disk, the join items and sidebar, death counting, the quit
 * line, cancelled hunger, drops and block changes, and the build and spectator toggles.
 */
package de.lorderex.bungeekit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import org.junit.jupiter.api.Test;

class PluginTest extends ConsoleTest {

	@Test
	void enablingWritesTheConfigDefaultsAndTheStatsFile() {
		// started holds all the start printed, so this matches the onEnable messages with their
		// blank lines.
		assertTrue(started.contains("§6[KitPvP] §dPlugin laed...\n \n \n§6[KitPvP] §2Plugin aktiviert!"));
		assertEquals("§8[§c-§8] §7%player%", file("config.yml").getString("Messages.leave"));
		assertTrue(new File("plugins/BungeeKit/ScoreboardStats.yml").exists());
		assertTrue(run("stop").contains("§6[KitPvP] §4Plugin deaktiviert!"));
	}

	@Test
	void joinGreetsAndEquipsByPermission() {
		String out = run("join Al", "show Al");
		assertTrue(out.startsWith("[all] §8[§a+§8] §7Al\n[Al] §6[KitPvP] §2Welcome, §6Al§2!\n"), out);
		// With no spawn saved, the join prints "no spawn!" and leaves Al where the console placed
		// him, 0 64 0.
		assertTrue(out.contains("no spawn!\nAl at world 0.0 64.0 0.0 0.0 0.0, ADVENTURE, health 20.0/20.0, food 20, level 2016"));
		assertTrue(out.contains("{4=DIAMOND x1 \"§6Kitmenu\"}, chestplate LEATHER_CHESTPLATE x1 \"§6Pullover!\""));
		assertTrue(out.contains("sidebar: §3§l-= Stats =- {§2Kills:=0, §cDeaths:=0, §6KD:=0}"));
		assertTrue(run("join Olga bk.opkit", "show Olga").contains("{3=DIAMOND x1 \"§6Kitmenu\", 5=EMERALD x1 \"§6Owner-Kits\"}"));
	}

	@Test
	void deathCountsForTheVictimAndAPlayerKillerOnly() {
		run("join Vic", "join Kim");
		String out = run("die Vic Kim", "show Vic", "show Kim");
		// The console offers Vic's inventory as drops, so the empty list shows the plugin removed
		// them; the death line is the plugin's own.
		assertTrue(out.startsWith("[all] §7Vic §cdied.\ndrops: []\n"));
		// KD is kills minus deaths here: Vic 0-1 gives -1, Kim 1-0 gives 1, and after Kim dies
		// without a killer, 1-1 gives 0.
		assertTrue(out.contains("{§2Kills:=0, §cDeaths:=1, §6KD:=-1}") && out.contains("{§2Kills:=1, §cDeaths:=0, §6KD:=1}"));
		assertTrue(run("die Kim", "show Kim").contains("{§2Kills:=1, §cDeaths:=1, §6KD:=0}"));
		assertEquals(1, file("ScoreboardStats.yml").getInt("Kim.Kills"));
	}

	@Test
	void leavingBroadcastsTheConfigMessage() {
		run("join Lou");
		// Exactly one line: the default quit message is nulled, and the console broadcasts no null
		// message.
		assertEquals("[all] §8[§c-§8] §7Lou\n", run("quit Lou"));
	}

	@Test
	void foodNeverDropsAndItemsCannotBeDropped() {
		// Slot 4 holds the Kitmenu diamond, which an uncancelled drop would empty.
		run("join Hal", "hold Hal 4");
		String out = run("hunger Hal", "drop Hal", "show Hal");
		assertTrue(out.startsWith("FoodLevelChangeEvent cancelled\nPlayerDropItemEvent cancelled\n"));
		assertTrue(out.contains("food 20,") && out.contains("{4=DIAMOND x1 \"§6Kitmenu\"}"));
	}

	@Test
	void buildModeTogglesBreakingAndPlacing() {
		run("join Bea bk.build", "join Nob");
		assertEquals("BlockBreakEvent cancelled\nBlockPlaceEvent cancelled\n", run("break Bea", "place Bea"));
		assertTrue(run("cmd Bea /build", "break Bea", "place Bea").endsWith("not cancelled\nBlockPlaceEvent not cancelled\n"));
		// A second /build turns building off again; Nob, without bk.build, gets no message and
		// stays blocked.
		assertTrue(run("cmd Bea /build", "break Bea").endsWith("build.\nBlockBreakEvent cancelled\n"));
		assertEquals("BlockPlaceEvent cancelled\n", run("cmd Nob /build", "place Nob"));
	}

	@Test
	void spectatorToggles() {
		run("join Sam bk.spectator");
		assertTrue(run("cmd Sam /spectator", "show Sam").contains("spectator.\nSam at world 0.0 64.0 0.0 0.0 0.0, SPECTATOR"));
		assertTrue(run("cmd Sam /spectator", "show Sam").contains(", ADVENTURE,"));
	}
}
