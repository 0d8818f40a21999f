/*
 * Drives the kit, owner-kit and admin menus through console lines: each test joins players with
 * chosen permissions, runs commands and clicks, then reads the output of show, which prints
 * position, inventory, open menu, effects and sidebar. The helpers open and assertKit wrap the
 * common sequences. Every assertion matches text, so a changed message, colour code or slot in the
 * plugin breaks them.
 */
package de.lorderex.bungeekit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

class MenuTest extends ConsoleTest {

	@Test
	void commandsOpenTheirMenusWithPermissionAndNoUsageLine() {
		// Kai holds all three menu permissions and Nia none; for Nia each command must leave no
		// menu open and, because open requires the show line to come first, print no message
		// either.
		run("join Kai bk.kit bk.opkit bk.admin", "join Nia");
		assertEquals("Choose your kit: {0=DIAMOND_CHESTPLATE x1 \"§2Tank\", 2=BOW x1 \"§2Archer\", 4=EYE_OF_ENDER x1 "
				+ "\"§2Enderman\", 6=WOOD_AXE x1 \"§2WorldEdit\", 8=DIAMOND_SWORD x1 \"§2Assassine\"}", open("Kai", "/kit"));
		assertEquals("Choose your §4Owner§2-Kit: {4=GOLD_CHESTPLATE x1 \"§2King\"}", open("Kai", "/opkit"));
		assertEquals("Adminmenu {0=EMERALD_BLOCK x1 \"§2Setze den Spawn\", 4=EYE_OF_ENDER x1 \"§2Teleportiere alle "
				+ "Spieler zu dir\", 8=GLOWSTONE_DUST x1 \"§2Leere den Chat\"}", open("Kai", "/bungeekit"));
		for (String command : new String[] {"/kit", "/opkit", "/bungeekit"}) {
			assertEquals("nothing", open("Nia", command));
		}
	}

	/** What the command leaves open, without the colour code of its title; it must print nothing. */
	private static String open(String name, String command) {
		String out = run("cmd " + name + " " + command, "show " + name);
		assertTrue(out.startsWith(name + " at"), out);
		// The +6 skips "open: ", so from "  open: §2Choose your kit: {...}\n  effects: []" this
		// keeps "Choose your kit: {...}".
		return out.substring(out.indexOf("open: ") + 6, out.indexOf("\n  effects")).replaceFirst("^§2", "");
	}

	@Test
	void rightClickingTheHotbarItemsOpensTheirMenus() {
		// Per PluginTest, bk.opkit moves the Kitmenu diamond to slot 3 and adds the Owner-Kits
		// emerald in slot 5; otherwise the diamond sits in slot 4. Ned holds the diamond without
		// bk.kit, so he is refused.
		run("join Ivy bk.kit bk.opkit", "join Ned bk.opkit", "join Lea bk.kit");
		String out = run("hold Ivy 3", "interact Ivy RIGHT_CLICK_AIR", "show Ivy");
		assertTrue(out.startsWith("[Ivy] §6[KitPvP] §2You have opened the §6Kitmenu") && out.contains("open: §2Choose your kit:"));
		out = run("hold Ivy 5", "interact Ivy RIGHT_CLICK_BLOCK", "show Ivy");
		assertTrue(out.startsWith("[Ivy] §6[KitPvP] §2You have opened the §6Owner-Kitmenu") && out.contains("open: §2Choose your §4Owner"));
		out = run("hold Ned 3", "interact Ned RIGHT_CLICK_AIR", "show Ned");
		assertTrue(out.startsWith("[Ned] §6[KitPvP] §cYou don't have permission") && out.contains("open: nothing"));
		// Lea's left click on her diamond and her right click on the empty slot 0 must both leave
		// the event uncancelled and print nothing else.
		assertEquals("PlayerInteractEvent not cancelled\n".repeat(2), run("hold Lea 4", "interact Lea LEFT_CLICK_AIR",
				"hold Lea 0", "interact Lea RIGHT_CLICK_AIR"));
	}

	@Test
	void eachKitInTheMenuReplacesTheInventory() {
		// Slots follow the menu layout checked above: 0 Tank, 2 Archer, 4 Enderman, 6 WorldEdit, 8
		// Assassine, and 4 King in the owner menu. Each expected inventory holds only the new kit,
		// so the earlier kit and the diamond must be gone.
		run("join Kit bk.kit bk.opkit");
		assertKit("/kit", 0, "{0=IRON_SWORD x1}, chestplate DIAMOND_CHESTPLATE x1, held");
		assertKit("/kit", 2, "{0=BOW x1, 1=ARROW x64}, held");
		assertKit("/kit", 4, "{0=STONE_SWORD x1, 1=ENDER_PEARL x16}, held");
		assertKit("/kit", 6, "{0=WOOD_AXE x1}, held");
		// The text after held also checks that nothing was left on the cursor, that the menu
		// closed and that speed was applied.
		assertKit("/kit", 8, "{0=DIAMOND_SWORD x1}, held slot 0\n  open: nothing\n  effects: [SPEED");
		assertKit("/opkit", 4, "{0=DIAMOND_SWORD x1}, chestplate GOLD_CHESTPLATE x1, held slot 0\n  open: nothing");
	}

	private static void assertKit(String command, int slot, String inventory) {
		String out = run("cmd Kit " + command, "click Kit " + slot, "show Kit");
		assertTrue(out.startsWith("[Kit] §6[KitPvP] §2You have chosen the kit §6") && out.contains("Kit's inventory " + inventory), out);
	}

	@Test
	void menuItemsClickedInAnotherInventoryDoNothing() {
		run("join Eve bk.kit bk.admin");
		// The item carries a menu entry's name but sits in a player's own inventory, so no kit
		// listener nor Admin may act; the two clicks take the slot onto the cursor and put it
		// back.
		for (String name : new String[] {"§2Tank", "§2Leere den Chat"}) {
			ItemStack item = new ItemStack(Material.DIAMOND_CHESTPLATE);
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName(name);
			item.setItemMeta(meta);
			Bukkit.getOnlinePlayers().iterator().next().getInventory().setItem(0, item);
			assertEquals("InventoryClickEvent not cancelled\n".repeat(2), run("click Eve 0", "click Eve 0"));
		}
	}

	@Test
	void setSpawnIsWhereLaterJoinsAndRespawnsLand() {
		run("join Ada bk.admin", "move Ada 10 70 -5 90 10");
		// Slot 0 is Setze den Spawn; the handler's message precedes the event line because fire
		// prints the cancel state after all handlers ran.
		assertTrue(run("cmd Ada /bungeekit", "click Ada 0").startsWith("[Ada] §6[KitPvP] §2You have set the new spawn!\nInventoryClickEvent cancelled"));
		assertEquals(-5.0, file("spawn.yml").getDouble("Spawn.Z"));
		assertTrue(run("join Ben bk.kit", "show Ben").contains("Ben at world 10.0 70.0 -5.0 90.0 10.0"));
		// Ben takes the Assassine kit and walks off before dying, so the respawn must bring him
		// back to the saved spawn with the join items and his speed removed.
		String out = run("cmd Ben /kit", "click Ben 8", "move Ben 0 0 0 0 0", "die Ben", "respawn Ben", "show Ben");
		assertTrue(out.contains("Ben at world 10.0 70.0 -5.0 90.0 10.0, ADVENTURE, health 20.0/20.0, food 20, level 2016"));
		assertTrue(out.contains("{4=DIAMOND x1 \"§6Kitmenu\"}, chestplate LEATHER") && out.contains("effects: []"));
	}

	@Test
	void adminMenuTeleportsEveryoneAndClearsTheChat() {
		run("join Max bk.admin", "join Ann", "move Max 5 65 5 0 0");
		String out = run("cmd Max /bungeekit", "click Max 4", "show Ann", "show Max");
		assertTrue(out.startsWith("[Max] §6[KitPvP] §2You have teleported all players to you.\nInventoryClickEvent cancelled"));
		assertTrue(out.contains("Ann at world 5.0 65.0 5.0") && out.contains("  open: nothing"));
		// Slot 8 clears the chat; each of the 100 blank broadcasts prints as "[all] " followed by
		// the single space.
		out = run("cmd Max /bungeekit", "click Max 8");
		assertTrue(out.startsWith("[all]  \n".repeat(100) + "[all] §6[KitPvP] §2The chat was cleared by §6Max§2.\n"));
	}
}
