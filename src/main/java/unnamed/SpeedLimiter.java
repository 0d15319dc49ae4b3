package unnamed;

/** Holds a download to a byte rate: acquire waits as long as the bytes taken so far require (0 = no limit). */
public final class SpeedLimiter {
    public final long bytesPerSecond;
    private long windowStart = System.nanoTime();
    private long windowBytes;

    public SpeedLimiter(long bytesPerSecond) {
        this.bytesPerSecond = bytesPerSecond;
    }

    /** Accounts for count bytes and sleeps until the rate allows them. */
    public void acquire(long count) throws InterruptedException {
        if (bytesPerSecond <= 0L) {
            return;
        }
        long waitNanos;
        synchronized (this) {
            long now = System.nanoTime();
            if (now - windowStart > 1_000_000_000L) {
                windowStart = now;
                windowBytes = 0L;
            }
            windowBytes += count;
            long due = windowStart + windowBytes * 1_000_000_000L / bytesPerSecond;
            waitNanos = due - now;
        }
        if (waitNanos > 0L) {
            Thread.sleep(waitNanos / 1_000_000L, (int) (waitNanos % 1_000_000L));
        }
    }
}
