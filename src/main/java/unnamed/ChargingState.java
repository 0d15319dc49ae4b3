package unnamed;

/** Log tag of the charging constraint tracker. */
public final class ChargingState {
    public static final int tag = 0;
    public static final String NAME = AppContext.tagWithPrefix("BatteryChrgTracker");

    private ChargingState() {
    }
}
