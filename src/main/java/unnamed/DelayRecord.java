package unnamed;

/** When a unit of work was first seen by the scheduler and its attempt count at that time. */
public final class DelayRecord {
    public final long timestamp;
    public final int runCount;

    public DelayRecord(long timestamp, int runCount) {
        this.timestamp = timestamp;
        this.runCount = runCount;
    }
}
