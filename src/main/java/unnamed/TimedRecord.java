package unnamed;

/**
 * A record with the time it started and the time it ended (epoch milliseconds), as the download
 * lists sort them: by start time ascending, or by end time descending.
 */
public abstract class TimedRecord {
    public long startTime;
    public long endTime;

    protected TimedRecord(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
