/*
 * DelegatingSource that stores any IOException raised by the wrapped source's read in
 * owner.readError and then throws it again.
 */
package unnamed;

import java.io.IOException;

public final class ErrorCapturingSource extends DelegatingSource {
    public final LimitedSource owner;

    public ErrorCapturingSource(LimitedSource owner, ByteSource source) {
        super(source);
        this.owner = owner;
    }

    /**
     * Asks the wrapped source for up to the requested number of bytes.
     */
    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            try {
                if (false) {
                    throw (IOException) null;
                }
                sink.getClass();
                // Returns the delegate's byte count unchanged; sink.getClass() makes a null sink
                // fail with NullPointerException before the delegate is reached.
                long n = this.delegate.read(sink, byteCount);
                return n;
            } catch (IOException iOException22) {
                owner.readError = iOException22;
                throw iOException22;
            }
        } catch (Throwable thrown) {
            // The caller receives the very same exception object, not a wrapper, so readError and
            // the thrown exception are one object.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
