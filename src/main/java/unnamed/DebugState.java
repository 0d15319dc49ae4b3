package unnamed;

/** Debug record of a configuration flag: why (and whether) it was last stopped. */
public final class DebugState {
    public int lastStopReason;
    public long lastStoppedAtMillis;

    public DebugState() {
        this.lastStoppedAtMillis = System.currentTimeMillis();
    }
}
