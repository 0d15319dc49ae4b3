/*
 * Lifecycle subtype that adds one hook, scheduleUpdate, for requesting an update.
 */
package unnamed;

public interface ScheduledUpdatable extends Lifecycle {
	void scheduleUpdate();
}
