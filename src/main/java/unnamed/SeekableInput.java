/*
 * Wraps the source's stream, keeps a running count of the bytes passed through, and caps reads,
 * skips and available() at limit - count when a limit is set. mark saves the count alongside the
 * underlying mark and reset restores it, so the count keeps following the underlying position.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;

/**
 * An input stream over a source that counts the bytes read and stops at a limit (-1 for none).
 * Closing closes the source unless propagation is off.
 */
public final class SeekableInput extends FilterInputStream {
    public static final int DEFAULT_MODE = 0;

    public final long limit;
    public final boolean propagateClose;
    public long count;
    private long mark = -1;

    public SeekableInput(SeekableInputOptions options) {
        super(options.source.input);
        this.limit = options.limit;
        this.propagateClose = options.enabled;
    }

    private boolean atLimit() {
        return limit >= 0 && count >= limit;
    }

    @Override
    public int read() throws IOException {
        if (atLimit()) {
            return -1;
        }
        int b = in.read();
        if (b != -1) {
            count++;
        }
        return b;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (atLimit()) {
            return -1;
        }
        // With limit 10 and count 7, a request for 100 bytes asks the source for only 3; the cast
        // cannot overflow because the minimum is at most len.
        int max = limit >= 0 ? (int) Math.min(len, limit - count) : len;
        int n = in.read(b, off, max);
        // An end-of-stream -1 or a 0-byte read leaves the count unchanged.
        if (n > 0) {
            count += n;
        }
        return n;
    }

    @Override
    public long skip(long n) throws IOException {
        // Skips are capped like reads, but there is no early return; at the limit max is 0.
        long max = limit >= 0 ? Math.min(n, limit - count) : n;
        long skipped = in.skip(max);
        count += skipped;
        return skipped;
    }

    @Override
    public int available() throws IOException {
        if (atLimit()) {
            return 0;
        }
        int available = in.available();
        return limit >= 0 ? (int) Math.min(available, limit - count) : available;
    }

    @Override
    public synchronized void mark(int readLimit) {
        in.mark(readLimit);
        // Until the first mark the saved count is -1.
        mark = count;
    }

    @Override
    public synchronized void reset() throws IOException {
        in.reset();
        count = mark;
    }

    @Override
    public void close() throws IOException {
        // With propagation off the source stays open after this stream closes.
        if (propagateClose) {
            in.close();
        }
    }
}
