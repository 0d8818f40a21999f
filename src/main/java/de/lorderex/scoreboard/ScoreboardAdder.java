/*
 * Keeps each player's kill and death counts in plugins/BungeeKit/ScoreboardStats.yml, under the
 * player's name, and shows them on a new sidebar scoreboard. Every method loads the file from disk
 * again, with no cache. addKill and addDeath read, increment and save the file, so
 * createScoreboard must run after them to show the new values. The KD line shows kills minus
 * deaths.
 */
package de.lorderex.scoreboard;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class ScoreboardAdder {
    
    public static void createScoreboard(Player p) {

        ScoreboardManager sm = p.getServer().getScoreboardManager();
        Scoreboard board = sm.getNewScoreboard();
        // Each call registers the objective on a brand-new board, so the fixed objective name
        // never clashes with an earlier one.
        Objective objective = board.registerNewObjective("aaa", "bbb");

        objective.setDisplayName("§3§l-= Stats =-");
        objective.setDisplaySlot(DisplaySlot.SIDEBAR);

        // Each sidebar line is keyed by an offline-player entry whose name is the label text, so
        // the label appears with its number beside it.
        Score Kills = objective.getScore(Bukkit.getOfflinePlayer("§2Kills:"));
        Score Deaths = objective.getScore(Bukkit.getOfflinePlayer("§cDeaths:"));
        Score KD = objective.getScore(Bukkit.getOfflinePlayer("§6KD:"));

        Kills.setScore(getKills(p));
        Deaths.setScore(getDeaths(p));

        // A difference, not a ratio: 5 kills and 3 deaths give 2, and more deaths than kills give
        // a negative value.
        KD.setScore(getKills(p) - getDeaths(p));

        p.setScoreboard(board);

    }

    public static int getKills(Player p) {
        File kills = new File("plugins/BungeeKit", "ScoreboardStats.yml");
        FileConfiguration stats = YamlConfiguration.loadConfiguration(kills);
        // getInt returns 0 when the path or the file is missing, so a new player starts at 0.
        return stats.getInt(p.getName() + ".Kills");
    }

    public static int getDeaths(Player p) {
        File kills = new File("plugins/BungeeKit", "ScoreboardStats.yml");
        FileConfiguration stats = YamlConfiguration.loadConfiguration(kills);
        return stats.getInt(p.getName() + ".Deaths");
    }

    /**
     * A failed save throws IOException to the caller. Because the counts are keyed by name, a
     * player who changes name starts again from 0.
     */
    public static void addKill(Player p) throws IOException {
        File kills = new File("plugins/BungeeKit", "ScoreboardStats.yml");
        FileConfiguration stats = YamlConfiguration.loadConfiguration(kills);
        int killint = stats.getInt(p.getName() + ".Kills");
        stats.set(p.getName() + ".Kills", killint+1);
        stats.save(kills);
    }

    public static void addDeath(Player p) throws IOException {
        File kills = new File("plugins/BungeeKit", "ScoreboardStats.yml");
        FileConfiguration stats = YamlConfiguration.loadConfiguration(kills);
        int deathint = stats.getInt(p.getName() + ".Deaths");
        stats.set(p.getName() + ".Deaths", deathint+1);
        stats.save(kills);
    }
    

}
