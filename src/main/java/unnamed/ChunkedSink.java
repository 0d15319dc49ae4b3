/*
 * Writes a body to the codec's connection sink in HTTP/1.1 chunked coding. Each non-empty write
 * becomes a hexadecimal length line, the bytes and a CRLF, and close sends the terminating
 * zero-length chunk. Close also detaches this sink's forwarding timeout from the connection sink's
 * timeout and sets the exchange state to 3. Once closed, write raises an error and flush does
 * nothing.
 */
package unnamed;

public final class ChunkedSink implements Sink {
    public boolean closed;
    public final ForwardingTimeout timeoutWrapper;
    public final HttpStreamCodec exchange;

    public ChunkedSink(HttpStreamCodec exchange) {
        this.exchange = exchange;
        // The forwarding wrapper lets close swap out the delegate later without touching the
        // connection's own sink.
        this.timeoutWrapper = new ForwardingTimeout(((RealBufferedSink) exchange.connection.sink).sink.timeout());
    }

    @Override
    public final synchronized void close() {
        // A second close returns early, so the terminating chunk is written only once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        ((RealBufferedSink) this.exchange.connection.sink).writeText("0\r\n\r\n");
        ((RealBufferedSink) this.exchange.connection.sink).flush();
        ForwardingTimeout timeoutWrapper = this.timeoutWrapper;
        Timeout delegate = timeoutWrapper.delegate;
        // The delegate is swapped to NONE first, so the wrapper stops forwarding before the old
        // timeout and deadline are cleared.
        timeoutWrapper.delegate = Timeout.NONE;
        delegate.clearTimeout();
        delegate.clearDeadline();
        this.exchange.state = 3;
    }

    @Override
    public final Timeout timeout() {
        return this.timeoutWrapper;
    }

    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        ((RealBufferedSink) this.exchange.connection.sink).flush();
    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        if (!this.closed) {
            // Empty writes are skipped, because a zero-size chunk would mark the end of the body.
            if (byteCount == 0L) {
                return;
            }
            RealBufferedSink sink = (RealBufferedSink) this.exchange.connection.sink;
            if (!sink.closed) {
                // For example, a 300-byte write emits "12c", CRLF, the 300 bytes and then CRLF.
                sink.buffer2.writeHexadecimal(byteCount);
                sink.emitCompleteSegments();
                sink.writeText("\r\n");
                sink.write(source, byteCount);
                sink.writeText("\r\n");
                return;
            }
            Errors.raise("closed");
            return;
        }
        Errors.raise("closed");
    }
}
