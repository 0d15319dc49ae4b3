package unnamed;

/** Okio-style source: reads up to byteCount bytes into a Buffer2, or returns -1 at the end. */
public interface ByteSource extends java.io.Closeable {
    long read(Buffer2 sink, long byteCount);

    Timeout timeout();

    void close() throws java.io.IOException;
}
