package unnamed;

import java.io.InterruptedIOException;
import java.util.TimeZone;

/**
 * Buffers written bytes and sends them as data frames within the window writeLimit minus
 * writtenBytes.
 */
public final class FrameSink implements Sink {
    public final FrameStream stream;
    public boolean closed;
    public final boolean outFinished;
    public final Buffer2 sendBuffer = new Buffer2();

    public FrameSink(FrameStream frameStream, boolean z) {
        this.stream = frameStream;
        this.outFinished = z;
    }

    public final void emitFrame(boolean z) {
        try {
            long min;
            boolean z2;
            FrameStream stream = this.stream;
            synchronized (stream) {
                stream.writeTimeout.enter();
                try {
                    // Waits while the window is used up, unless the sink is finished or closed or
                    // the stream has an error; checkWritable then reports those cases.
                    while (true) {
                        long j2 = stream.writtenBytes;
                        long j = stream.writeLimit;
                        if (j2 < j) {
                            break;
                        } else if (this.outFinished || this.closed) {
                            break;
                        } else if (stream.errorCode() != null) {
                            break;
                        } else {
                            try {
                                stream.wait();
                            } catch (InterruptedException unused) {
                                // The interrupt flag is restored before it is turned into
                                // InterruptedIOException.
                                Thread.currentThread().interrupt();
                                throw new InterruptedIOException();
                            }
                        }
                    }
                } finally {
                    stream.writeTimeout.exitOrThrow();
                }
                stream.checkWritable();
                // Sends at most the remaining window. For example, limit 65535, written 60000 and
                // 10000 buffered sends 5535.
                min = Math.min(stream.writeLimit - stream.writtenBytes, this.sendBuffer.size);
                stream.writtenBytes += min;
                // The finish flag goes out only if the whole buffer fits in this frame.
                z2 = z && min == this.sendBuffer.size;
            }
            // The write runs outside the stream lock, so other threads can update the window
            // meanwhile.
            this.stream.writeTimeout.enter();
            try {
                FrameStream frameStream = this.stream;
                Buffer2 buffer2 = this.sendBuffer;
                frameStream.connection.writeData(frameStream.id, z2, buffer2, min);
            } finally {
                this.stream.writeTimeout.exitOrThrow();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void close() {
        boolean z;
        FrameStream frameStream = this.stream;
        TimeZone timeZone = TimeUtils.timeZone;
        synchronized (frameStream) {
            if (this.closed) {
                return;
            }
            z = frameStream.errorCode() == null;
        }
        FrameStream frameStream2 = this.stream;
        // With data still buffered, the last frame carries the finish flag; otherwise an empty
        // finishing frame is sent only when there is no error.
        if (!frameStream2.sink.outFinished) {
            if (this.sendBuffer.size > 0) {
                while (this.sendBuffer.size > 0) {
                    emitFrame(true);
                }
            } else if (z) {
                frameStream2.connection.writeData(frameStream2.id, true, null, 0L);
            }
        }
        FrameStream frameStream3 = this.stream;
        synchronized (frameStream3) {
            // notifyAll wakes writers blocked in emitFrame so they see the sink is closed.
            this.closed = true;
            frameStream3.notifyAll();
        }
        this.stream.connection.writer.flush();
        this.stream.cancelIfNecessary();
    }

    @Override
    public final Timeout timeout() {
        return this.stream.writeTimeout;
    }

    @Override
    public final void flush() {
        FrameStream frameStream = this.stream;
        TimeZone timeZone = TimeUtils.timeZone;
        synchronized (frameStream) {
            frameStream.checkWritable();
        }
        while (this.sendBuffer.size > 0) {
            emitFrame(false);
            this.stream.connection.writer.flush();
        }
    }

    @Override
    public final void write(Buffer2 buffer2, long j) {
        TimeZone timeZone = TimeUtils.timeZone;
        this.sendBuffer.write(buffer2, j);
        // Frames are sent while at least 16384 bytes are buffered; a smaller remainder waits for
        // flush or close.
        while (this.sendBuffer.size >= 16384) {
            emitFrame(false);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
