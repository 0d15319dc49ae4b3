package unnamed;

/** Okio-style sink: receives bytes from a Buffer2. */
public interface Sink extends java.io.Closeable, java.io.Flushable {
    void write(Buffer2 source, long byteCount);

    void flush();

    Timeout timeout();

    void close();
}
