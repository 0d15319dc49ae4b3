package unnamed;

/**
 * One HTTP/2 stream on a connection: its id, its outgoing sink and the flow-control window the
 * peer granted (writeLimit) against the bytes written so far.
 */
public final class FrameStream {
    public final Http2Stream connection;
    public final int id;
    public final FrameSink sink;
    public final SocketTimeout writeTimeout;
    public long writeLimit;
    public long writtenBytes;
    private Http2ErrorCode errorCode;

    public FrameStream(Http2Stream connection, int id, long initialWindow, boolean outFinished) {
        this.connection = connection;
        this.id = id;
        this.writeLimit = initialWindow;
        this.writeTimeout = new SocketTimeout(connection.socket);
        this.sink = new FrameSink(this, outFinished);
    }

    public synchronized Http2ErrorCode errorCode() {
        return errorCode;
    }

    /** Throws if the stream is closed for writing or was reset. */
    public void checkWritable() {
        if (sink.closed) {
            throw sneakyThrow(new java.io.IOException("stream closed"));
        }
        if (sink.outFinished) {
            throw sneakyThrow(new java.io.IOException("stream finished"));
        }
        if (errorCode != null) {
            throw sneakyThrow(new th3(errorCode));
        }
    }

    /** Resets the stream with CANCEL once its sink is closed but it never finished. */
    public void cancelIfNecessary() {
        boolean cancel;
        synchronized (this) {
            cancel = sink.closed && !sink.outFinished && errorCode == null;
            if (cancel) {
                errorCode = Http2ErrorCode.CANCEL;
                notifyAll();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
