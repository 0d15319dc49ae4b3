package unnamed;

import java.io.InputStream;

/** A stream opened again after a read failed: the stream and the position it starts at. */
public final class StreamReopenResult {
    public final InputStream stream;
    public final long position;

    public StreamReopenResult(InputStream stream, long position) {
        this.stream = stream;
        this.position = position;
    }

    public InputStream getStream() {
        return stream;
    }

    public long getPosition() {
        return position;
    }
}
