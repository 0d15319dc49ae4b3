/*
 * Keeps recycled segments in a singly linked stack through next, guarded by the class lock, and
 * tracks their total bytes against MAX_SIZE, which holds eight segments. take pops the head, or
 * makes a new segment when the stack is empty; recycle pushes a detached segment after clearing
 * pos and limit.
 */
package unnamed;

/** A small pool of unused segments, so buffers reuse their 8 KiB arrays. */
public final class SegmentPool {
    public static final long MAX_SIZE = 64 * 1024L;
    private static Segment next;
    private static long byteCount;

    private SegmentPool() {
    }

    public static synchronized Segment take() {
        Segment result = next;
        if (result == null) {
            return new Segment();
        }
        next = result.next;
        result.next = null;
        byteCount -= Segment.SIZE;
        return result;
    }

    public static synchronized void recycle(Segment segment) {
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException("segment is still linked");
        }
        // A shared segment's array is also held by its copies, so it is not pooled; a ninth
        // segment is dropped as well.
        if (segment.shared || byteCount + Segment.SIZE > MAX_SIZE) {
            return;
        }
        byteCount += Segment.SIZE;
        segment.next = next;
        segment.pos = 0;
        segment.limit = 0;
        next = segment;
    }
}
