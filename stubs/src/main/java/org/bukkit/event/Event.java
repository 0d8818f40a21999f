// Stand-in for the Bukkit API.
package org.bukkit.event;

// The flag of the events that implement Cancellable.
public abstract class Event {
	private boolean cancelled;

	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
