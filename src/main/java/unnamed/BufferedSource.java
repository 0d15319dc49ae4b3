/*
 * Puts a Buffer2 in front of an upstream ByteSource. Reads refill that buffer from upstream in
 * chunks of up to Segment.SIZE and then serve bytes from it. request and require block until
 * enough bytes are buffered, and both the read methods and the stream from inputStream share that
 * buffer. close discards what is buffered and closes upstream; a later read throws
 * IllegalStateException, and the stream throws IOException.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Okio-style buffered source: reads ahead from an upstream ByteSource into a Buffer2. */
public final class BufferedSource implements DataSource {
    public final ByteSource upstream;
    public final Buffer2 buffer = new Buffer2();
    public boolean closed;

    public BufferedSource(ByteSource upstream) {
        // getClass() makes a null upstream fail with NullPointerException right here.
        upstream.getClass();
        this.upstream = upstream;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        // Upstream is read only when the buffer is empty, so one read can return fewer bytes than
        // asked for.
        if (buffer.size == 0L) {
            long read = upstream.read(buffer, Segment.SIZE);
            if (read == -1L) {
                return -1L;
            }
        }
        // With 300 bytes buffered and byteCount 1000, 300 bytes move and 300 is returned.
        return buffer.read(sink, Math.min(byteCount, buffer.size));
    }

    public boolean request(long byteCount) {
        // A false result still leaves whatever was read in the buffer.
        while (buffer.size < byteCount) {
            if (upstream.read(buffer, Segment.SIZE) == -1L) {
                return false;
            }
        }
        return true;
    }

    public void require(long byteCount) {
        if (!request(byteCount)) {
            throw sneakyThrow(new EOFException());
        }
    }

    public boolean exhausted() {
        // When nothing is buffered, this reads a chunk from upstream into the buffer as a side
        // effect.
        return buffer.size == 0L && upstream.read(buffer, Segment.SIZE) == -1L;
    }

    public byte[] readByteArray() {
        // Reads upstream to its end before returning everything buffered.
        buffer.writeAll(upstream);
        return buffer.readByteArray();
    }

    public String readUtf8() {
        return new String(readByteArray(), StandardCharsets.UTF_8);
    }

    public InputStream inputStream() {
        final BufferedSource source = this;
        return new InputStream() {
            @Override
            public int read() {
                if (source.closed) {
                    throw sneakyThrow(new java.io.IOException("closed"));
                }
                if (source.buffer.size == 0L && source.upstream.read(source.buffer, Segment.SIZE) == -1L) {
                    return -1;
                }
                return source.buffer.readByte() & 0xff;
            }

            @Override
            public int read(byte[] data, int offset, int byteCount) {
                if (source.closed) {
                    throw sneakyThrow(new java.io.IOException("closed"));
                }
                // A zero-length read returns 0 without reading upstream, as the InputStream
                // contract requires.
                if (byteCount == 0) {
                    return 0;
                }
                if (source.buffer.size == 0L && source.upstream.read(source.buffer, Segment.SIZE) == -1L) {
                    return -1;
                }
                return source.buffer.read(data, offset, byteCount);
            }

            @Override
            public int available() {
                return (int) Math.min(source.buffer.size, Integer.MAX_VALUE);
            }

            @Override
            public void close() {
                source.close();
            }
        };
    }

    @Override
    public Timeout timeout() {
        return upstream.timeout();
    }

    @Override
    public void close() {
        // A second close does nothing, so upstream is closed at most once.
        if (closed) {
            return;
        }
        closed = true;
        buffer.clear();
        try {
            upstream.close();
        } catch (java.io.IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String toString() {
        return "buffer(" + upstream + ")";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
