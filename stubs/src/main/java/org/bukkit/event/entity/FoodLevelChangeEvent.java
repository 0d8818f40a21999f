// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/**
 * Unlike Bukkit, this stub has no setFoodLevel, so the level stays as constructed.
 */
public class FoodLevelChangeEvent extends Event implements Cancellable {
	private final HumanEntity entity;
	private final int level;

	public FoodLevelChangeEvent(HumanEntity entity, int level) {
		this.entity = entity;
		this.level = level;
	}

	public HumanEntity getEntity() { return entity; }
	public int getFoodLevel() { return level; }
}
