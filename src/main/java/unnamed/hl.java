package unnamed;

/** Log tag of the battery-not-low constraint tracker. */
public final class hl {
    public static final int b = 0;
    public static final String NAME = AppContext.tagWithPrefix("BatteryNotLowTracker");

    private hl() {
    }
}
