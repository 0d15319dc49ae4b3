/*
 * A base source for reading an HTTP body through a stream codec's transport. Reads go straight to
 * the codec's buffered source. When a read throws an IOException, the exchange is told to take no
 * new exchanges and the stream is finished with empty headers before the error is thrown on.
 * finishStream moves the codec from state 5 to state 6, detaches the timeout, and gives any
 * non-empty headers to the client's listener.
 */
package unnamed;

import java.io.IOException;

public abstract class StreamingSource implements ByteSource {
    public boolean finished;
    public final RequestUrl bufferedRequest;
    public final ForwardingTimeout timeout;
    public final HttpStreamCodec connection;

    public StreamingSource(HttpStreamCodec connection, RequestUrl bufferedRequest) {
        bufferedRequest.getClass();
        this.connection = connection;
        this.bufferedRequest = bufferedRequest;
        // The timeout wraps the upstream timeout, so finishStream can later swap the wrapped one
        // for Timeout.NONE.
        this.timeout = new ForwardingTimeout(((BufferedSource) connection.transport.source).upstream.timeout());
    }

    public final void finishStream(Headers headers) {
        headers.getClass();
        HttpStreamCodec connection = this.connection;
        byte state = connection.state;
        // State 6 means the stream has already been finished.
        if (state == 6) {
            return;
        }
        // Any state other than 5 or 6 throws IllegalStateException, with the state number in the
        // message.
        if (state != 5) {
            throw new IllegalStateException("state: " + (int) connection.state);
        } else {
            // The old delegate is swapped out before its deadline and timeout are cleared, so this
            // source's timeout no longer applies to the upstream source.
            Timeout delegate = this.timeout.delegate;
            this.timeout.delegate = Timeout.NONE;
            delegate.clearDeadline();
            delegate.clearTimeout();
            connection.state = 6;
            // Headers reach the listener only when they are non-empty and both the config and its
            // listener exist.
            if (headers.size() > 0) {
                HttpClient cacheConfig = connection.config;
                if (cacheConfig != null) {
                    RetryDelay cacheListener = cacheConfig.listener;
                    if (cacheListener != null) {
                        HeaderUtils.receiveHeaders(cacheListener, this.bufferedRequest, headers);
                    }
                }
            }
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        HttpStreamCodec connection = this.connection;
        sink.getClass();
        try {
            return ((BufferedSource) connection.transport.source).read(sink, byteCount);
        } catch (Exception e) {
            // The upstream read may throw an IOException without declaring it.
            if (e instanceof IOException) {
                connection.exchange.noNewExchanges();
                // A second failed read finds the codec already in state 6 and returns early from
                // finishStream instead of throwing.
                finishStream(HttpStreamCodec.EMPTY_HEADERS);
            }
            throw e;
        }
    }
}
