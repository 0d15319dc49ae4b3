package unnamed;

import java.io.IOException;
import java.net.Socket;

/**
 * An HTTP/2 connection (the frame writer side): DATA and WINDOW_UPDATE frames go out through
 * writer; close ends every stream and the socket.
 */
public final class Http2Stream {
    public static final int TYPE_DATA = 0x0;
    public static final int TYPE_WINDOW_UPDATE = 0x8;
    public static final int FLAG_END_STREAM = 0x1;
    public static final int MAX_FRAME_SIZE = 16384;

    public final Socket socket;
    public final Writer writer;
    public boolean isShutdown;
    public Http2ErrorCode shutdownCode;

    public Http2Stream(Socket socket, ByteSink sink) {
        this.socket = socket;
        this.writer = new Writer(sink);
    }

    /** Sends byteCount bytes of source on streamId, split into frames of at most 16 KiB. */
    public void writeData(int streamId, boolean outFinished, Buffer2 source, long byteCount) {
        if (byteCount == 0L) {
            writer.data(outFinished, streamId, source, 0);
            return;
        }
        while (byteCount > 0L) {
            int toWrite = (int) Math.min(byteCount, MAX_FRAME_SIZE);
            byteCount -= toWrite;
            writer.data(outFinished && byteCount == 0L, streamId, source, toWrite);
        }
    }

    /** Shuts the connection with connectionCode and closes the socket; cause is kept for callers. */
    public void close(Http2ErrorCode connectionCode, Http2ErrorCode streamCode, IOException cause) {
        synchronized (this) {
            if (isShutdown) {
                return;
            }
            isShutdown = true;
            shutdownCode = connectionCode;
        }
        Util.closeQuietly(writer);
        Timing.closeQuietly(socket);
    }

    /** Writes HTTP/2 frames (RFC 7540 section 4.1) to a buffered sink. */
    public static final class Writer implements java.io.Closeable {
        public final ByteSink sink;
        public boolean closed;

        public Writer(ByteSink sink) {
            this.sink = sink;
        }

        public synchronized void frameHeader(int streamId, int length, int type, int flags) {
            if (closed) {
                throw new IllegalStateException("closed");
            }
            Buffer2 header = new Buffer2();
            header.writeByte((length >>> 16) & 0xff);
            header.writeByte((length >>> 8) & 0xff);
            header.writeByte(length & 0xff);
            header.writeByte(type & 0xff);
            header.writeByte(flags & 0xff);
            header.writeInt(streamId & 0x7fffffff);
            sink.write(header, header.size);
        }

        public synchronized void data(boolean outFinished, int streamId, Buffer2 source, int byteCount) {
            frameHeader(streamId, byteCount, TYPE_DATA, outFinished ? FLAG_END_STREAM : 0);
            if (byteCount > 0) {
                sink.write(source, byteCount);
            }
        }

        /** Grants increment more bytes of flow-control window on streamId; flushes if asked. */
        public synchronized void windowUpdate(int streamId, long increment, boolean flush) {
            if (increment == 0L || increment > 0x7fffffffL) {
                throw new IllegalArgumentException("windowSizeIncrement == 0 || > 2^31-1: " + increment);
            }
            frameHeader(streamId, 4, TYPE_WINDOW_UPDATE, 0);
            Buffer2 payload = new Buffer2();
            payload.writeInt((int) increment);
            sink.write(payload, payload.size);
            if (flush) {
                sink.flush();
            }
        }

        public synchronized void flush() {
            if (closed) {
                throw new IllegalStateException("closed");
            }
            sink.flush();
        }

        @Override
        public synchronized void close() {
            closed = true;
            sink.close();
        }
    }
}
