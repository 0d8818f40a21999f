// Stand-in for a Minecraft server: a scoreboard and its objectives.
package console;

import java.util.*;
import org.bukkit.OfflinePlayer;
import org.bukkit.scoreboard.*;

public class ConsoleScoreboard implements Scoreboard {
	private final List<ConsoleObjective> objectives = new ArrayList<>();

	/**
	 * Name and criteria are ignored, so repeats pass, unlike Bukkit, which throws
	 * IllegalArgumentException for a name already registered.
	 */
	public Objective registerNewObjective(String name, String criteria) {
		ConsoleObjective objective = new ConsoleObjective();
		objectives.add(objective);
		return objective;
	}

	// The sidebar's title and scores.
	@Override
	public String toString() {
		for (ConsoleObjective objective : objectives) {
			if (objective.slot == DisplaySlot.SIDEBAR) {
				return objective.displayName + " " + objective.scores;
			}
		}
		return "none";
	}

	private static class ConsoleObjective implements Objective {
		private final Map<String, Integer> scores = new LinkedHashMap<>();
		private String displayName;
		private DisplaySlot slot;

		public void setDisplayName(String displayName) { this.displayName = displayName; }
		public void setDisplaySlot(DisplaySlot slot) { this.slot = slot; }
		public Score getScore(OfflinePlayer player) { return score -> scores.put(player.getName(), score); }
	}
}
