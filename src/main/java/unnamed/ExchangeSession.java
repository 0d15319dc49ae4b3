package unnamed;

import java.io.IOException;

/** One request/response exchange on a connection: its call, its codec and completion. */
public final class ExchangeSession {
    public final CallContext call;
    public final CodecState codec;
    public boolean requestDone;
    public boolean responseDone;

    public ExchangeSession(CallContext call, CodecState codec) {
        this.call = call;
        this.codec = codec;
    }

    /**
     * Marks the request (isRequest) or response body as done and returns e; defaults is the
     * Kotlin default-argument mask of the original signature.
     */
    public static IOException completeBody(ExchangeSession exchange, boolean isRequest, IOException e, int defaults) {
        return exchange.bodyComplete(isRequest, e);
    }

    public IOException bodyComplete(boolean isRequest, IOException e) {
        if (isRequest) {
            requestDone = true;
        } else {
            responseDone = true;
        }
        if (requestDone && responseDone) {
            codec.finished = true;
        }
        return e;
    }

    public void noNewExchanges() {
        codec.connection.noNewExchanges();
    }
}
