package unnamed;

/**
 * One 8 KiB piece of a Buffer2: bytes data[pos, limit) are readable. Segments form a circular
 * doubly linked list through next and prev.
 */
public final class Segment {
    public static final int SIZE = 8192;
    public static final int SHARE_MINIMUM = 1024;

    public final byte[] data;
    public int pos;
    public int limit;
    public boolean shared;
    public boolean owner;
    public Segment next;
    public Segment prev;

    public Segment() {
        this.data = new byte[SIZE];
        this.owner = true;
        this.shared = false;
    }

    public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    public Segment sharedCopy() {
        shared = true;
        return new Segment(data, pos, limit, true, false);
    }

    /** Removes this segment from its list and returns its successor, or null if it was alone. */
    public Segment pop() {
        Segment result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }

    /** Inserts segment after this one and returns it. */
    public Segment push(Segment segment) {
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }

    /** Splits off the first byteCount readable bytes into a new segment placed before this one. */
    public Segment split(int byteCount) {
        if (byteCount <= 0 || byteCount > limit - pos) {
            throw new IllegalArgumentException("byteCount out of range");
        }
        Segment prefix;
        if (byteCount >= SHARE_MINIMUM) {
            prefix = sharedCopy();
        } else {
            prefix = SegmentPool.take();
            System.arraycopy(data, pos, prefix.data, 0, byteCount);
        }
        prefix.limit = prefix.pos + byteCount;
        pos += byteCount;
        prev.push(prefix);
        return prefix;
    }

    /** Merges this segment into its predecessor when both fit in one segment. */
    public void compact() {
        if (prev == this || !prev.owner) {
            return;
        }
        int byteCount = limit - pos;
        int availableByteCount = SIZE - prev.limit + (prev.shared ? 0 : prev.pos);
        if (byteCount > availableByteCount) {
            return;
        }
        writeTo(prev, byteCount);
        pop();
        SegmentPool.recycle(this);
    }

    /** Moves byteCount bytes from this segment to the end of sink. */
    public void writeTo(Segment sink, int byteCount) {
        if (!sink.owner) {
            throw new IllegalStateException("only owner can write");
        }
        if (sink.limit + byteCount > SIZE) {
            if (sink.shared || sink.limit + byteCount - sink.pos > SIZE) {
                throw new IllegalArgumentException();
            }
            System.arraycopy(sink.data, sink.pos, sink.data, 0, sink.limit - sink.pos);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }
        System.arraycopy(data, pos, sink.data, sink.limit, byteCount);
        sink.limit += byteCount;
        pos += byteCount;
    }
}
