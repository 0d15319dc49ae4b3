// The tuning constants of the app's semaphore copy (kotlinx.coroutines.sync SemaphoreKt): how often an acquirer
// spins before it suspends, and how many waiter cells one SemaphoreSegment has.
package unnamed;

public final class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES = 100;
    public static final int SEGMENT_SIZE = 16;

    private SemaphoreConstants() {
    }

    /** A new segment of waiter cells after previous (SemaphoreSegmentFactory.CREATE_SEGMENT refers to this). */
    public static SemaphoreSegment createSegment(long id, SemaphoreSegment previous) {
        return new SemaphoreSegment(id, previous, 0);
    }
}
