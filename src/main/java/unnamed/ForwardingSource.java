/*
 * Reads a response body through the base source in chunks of at most 8192 bytes. The stream is
 * finished as complete when the input ends, or as cancelled if it is closed before that.
 */
package unnamed;

public final class ForwardingSource extends StreamingSource {
    public boolean exhausted;

    public ForwardingSource(HttpStreamCodec codec, RequestUrl requestUrl) {
        super(codec, requestUrl);
    }

    @Override
    public final void close() {
        // close is idempotent: a second call returns at once.
        if (this.finished) {
            return;
        }
        if (!this.exhausted) {
            finishStream(HttpStreamCodec.CANCELLED);
        }
        this.finished = true;
    }

    @Override
    public final long read(Buffer2 buffer2, long j) {
        buffer2.getClass();
        if (this.finished) {
            Logger2.illegalState("closed");
            return 0;
        } else if (this.exhausted) {
            return -1;
        } else {
            // Each read asks for at most the requested count j, capped at 8192 bytes.
            long read = super.read(buffer2, Math.min(j, 8192L));
            if (read == -1) {
                // Once exhausted is set, later reads return -1 without touching the stream, and
                // close does not cancel it.
                this.exhausted = true;
                finishStream(HttpStreamCodec.COMPLETE);
                return -1;
            }
            return read;
        }
    }
}
