package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Lets callers close this wrapper, for example in try-with-resources, without closing the wrapped
 * stream. closeUnderlying closes it for real.
 */
public final class FlushOnCloseOutputStream extends FilterOutputStream {
    public FlushOnCloseOutputStream(OutputStream out) {
        super(out);
    }

    public final void closeUnderlying() throws IOException {
        super.close();
    }

    // Only flushes; the wrapped stream stays open until closeUnderlying().
    @Override // java.io.FilterOutputStream, java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.out.flush();
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] b, int off, int len) throws IOException {
        this.out.write(b, off, len);
    }
}
