package unnamed;

/** Records a finished download attempt for the task: bytes and time spent. */
public interface StatsRecorder {
    void record(long bytes, long elapsedMs);
}
