/*
 * Wraps a byte source, counts the bytes each read returns against an expected length, and tells
 * the owning exchange session once when the body ends or fails. End of stream, a finished codec,
 * close, a zero expected length and every IOException all go through handleError. There the
 * completed flag lets only the first of them call ExchangeSession.completeBody.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class LengthCheckingSource extends DelegatingSource {
    public long bytesRead;
    public boolean completed;
    public boolean closed;
    public final ExchangeSession owner;
    /**
     * -1 disables the length check; 0 reports completion from the constructor, before any read.
     */
    public final long expectedLength;
    public final boolean isRequest;
    public boolean firstCall;

    public LengthCheckingSource(ExchangeSession owner, ByteSource source, long expectedLength, boolean isRequest) {
        super(source);
        source.getClass();
        this.owner = owner;
        this.expectedLength = expectedLength;
        this.isRequest = isRequest;
        this.firstCall = true;
        if (expectedLength == 0) {
            handleError(null);
        }
    }

    /**
     * Returns what completeBody returns on the first call; once completed, it returns e unchanged
     * without reporting again.
     */
    public final IOException handleError(IOException e) {
        if (this.completed) {
            return e;
        }
        this.completed = true;
        if (e == null && this.firstCall) {
            this.firstCall = false;
            ((CallContext) this.owner.call).listener.getClass();
        }

        return ExchangeSession.completeBody(this.owner, this.isRequest, e, 8);
    }

    @Override
    public final void close() {
        try {
            // The closed flag makes a second close return at once, and makes later reads fail with
            // "closed" without touching the delegate.
            if (this.closed) {
                return;
            }
            this.closed = true;
            try {
                super.close();
                handleError(null);
            } catch (IOException e) {
                IOException handleError = handleError(e);
                handleError.getClass();
                throw handleError;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            sink.getClass();
            if (!this.closed) {
                try {
                    long readCount = delegate.read(sink, byteCount);
                    if (this.firstCall) {
                        this.firstCall = false;
                        ((CallContext) this.owner.call).listener.getClass();
                    }
                    if (readCount == -1) {
                        handleError(null);
                        return -1L;
                    }
                    // Example: expected 100, 90 already read, 20 more returned: total 110 throws
                    // "expected 100 bytes but received 110" and bytesRead stays 90. The
                    // ProtocolException is an IOException, so the catch below reports it through
                    // handleError.
                    long total = this.bytesRead + readCount;
                    long expected = this.expectedLength;
                    if (expected != -1 && total > expected) {
                        throw new ProtocolException("expected " + this.expectedLength + " bytes but received " + total);
                    }
                    this.bytesRead = total;
                    // The codec may finish before the stream returns -1; completion is reported
                    // here, and the completed flag stops a later -1 from reporting again.
                    if (((CodecState) this.owner.codec).isFinished()) {
                        handleError(null);
                    }
                    return readCount;
                } catch (IOException e) {
                    IOException handleError = handleError(e);
                    handleError.getClass();
                    throw handleError;
                }
            }

            Errors.fail("closed");
            return 0L;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
