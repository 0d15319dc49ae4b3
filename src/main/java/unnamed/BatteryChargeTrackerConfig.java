/*
 * Holds a zero default flag value; class loading calls SnapshotPolicy.makeWorkTag.
 */
package unnamed;

public abstract class BatteryChargeTrackerConfig {
    public static final int DEFAULT_FLAGS = 0;

    static {
        SnapshotPolicy.makeWorkTag("BatteryChrgTracker");
    }
}
