package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Fills Buffer2 segments straight from an InputStream, reading into at most one segment per call.
 */
public final class StreamSource implements ByteSource {
    public final InputStream input;
    public final Timeout timeout;

    /** The stream this source reads from, as an Origin (what ObservableInputStream wraps). */
    public final Origin origin;

    public StreamSource(InputStream input, Timeout timeout) {
        this.input = input;
        this.timeout = timeout;
        this.origin = new Origin(input);
    }

    /** A source over input with no timeout. */
    public StreamSource(InputStream input) {
        this(input, Timeout.NONE);
    }

    @Override
    public long read(Buffer2 Buffer2, long j) {
        try {
            Buffer2.getClass();
            try {
                // Checked only before the blocking read; the stream read itself is not bounded by
                // this timeout.
                this.timeout.throwIfReached();
                Segment Segment = Buffer2.writableSegment(1);
                // Asks for the requested count, capped at the free space in the tail segment,
                // e.g. limit 8000 allows at most 192 bytes.
                int iMin = (int) Math.min(j, 8192 - Segment.limit);
                int i = this.input.read(Segment.data, Segment.limit, iMin);
                if (i == -1) {
                    // At end of stream, an empty segment added by writableSegment is popped and
                    // recycled; a segment already holding data stays.
                    if (Segment.pos != Segment.limit) {
                        return -1L;
                    }
                    Buffer2.head = Segment.pop();
                    SegmentPool.recycle(Segment);
                    return -1L;
                }
                Segment.limit += i;
                long j2 = i;
                Buffer2.size += j2;
                return j2;
            } catch (AssertionError e) {
                // Only socket-related AssertionErrors become IOException; others propagate
                // unchanged.
                if (AndroidErrors.isSocketAssertion(e)) {
                    throw new IOException(e);
                }
                throw e;
            }
        } catch (Throwable t) {
            // Rethrows checked exceptions such as IOException without a throws clause.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void close() throws IOException {
        this.input.close();
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    @Override
    public String toString() {
        return "source(" + this.input + ")";
    }
}
