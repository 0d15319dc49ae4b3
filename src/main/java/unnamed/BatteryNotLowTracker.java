/*
 * Calls AppContext.makeWorkTag with the class's own name once, when the class loads.
 */
package unnamed;

public abstract class BatteryNotLowTracker {
    public static final int trackerTag = 0;

    static {
        AppContext.makeWorkTag("BatteryNotLowTracker");
    }
}
