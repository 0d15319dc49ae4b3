/*
 * Buffers writes in an in-memory Buffer2 and forwards them to a wrapped Sink. Each write appends
 * to the buffer and then pushes only complete segments, leaving any partial tail buffered until
 * flush or close. After close, every write method and flush report "closed" through
 * Errors.illegalState.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class RealBufferedSink implements ByteSink {
    public boolean closed;
    public final Sink sink;
    public final Buffer2 buffer2;

    public RealBufferedSink(Sink sink) {
        this.sink = sink;
        this.buffer2 = new Buffer2();
    }

    @Override
    public Buffer2 finish() {
        // Returns the live internal buffer, so bytes added to it are sent by the next emit, flush
        // or close.
        return buffer2;
    }

    @Override
    public void flush() {
        // Sends everything buffered, including a partial segment, before flushing the wrapped
        // sink.
        if (!closed) {
            if (buffer2.size > 0) {
                sink.write(buffer2, buffer2.size);
            }
            sink.flush();
        } else {
            Errors.illegalState("closed");
        }
    }

    public ByteSink emitCompleteSegments() {
        if (!closed) {
            // Counts bytes in full segments only: with two full segments and a partial third, only
            // the first two are written.
            long completeSegmentByteCount = buffer2.completeSegmentByteCount();
            if (completeSegmentByteCount > 0) {
                sink.write(buffer2, completeSegmentByteCount);
            }
            return this;
        }
        Errors.illegalState("closed");
        return null;
    }

    @Override
    public boolean isOpen() {
        return !closed;
    }

    @Override
    public void close() {
        // A second close returns at once.
        if (closed) return;

        Throwable thrown = null;
        try {
            if (buffer2.size > 0) {
                sink.write(buffer2, buffer2.size);
            }
        } catch (Throwable e) {
            thrown = e;
        }

        // The wrapped sink is closed even if writing the buffered bytes failed; the first failure
        // is kept and a later one dropped.
        try {
            sink.close();
        } catch (Throwable e) {
            if (thrown == null) {
                thrown = e;
            }
        }

        // Marked closed before rethrowing, so a failed close is not retried.
        closed = true;
        if (thrown != null) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Timeout timeout() {
        return sink.timeout();
    }

    @Override
    public String toString() {
        return "buffer(" + sink + ")";
    }

    public ByteSink writeByte(int b) {
        if (!closed) {
            buffer2.appendByte(b);
            return emitCompleteSegments();
        }
        Errors.illegalState("closed");
        return null;
    }

    public ByteSink writeInt(int value) {
        if (!closed) {
            buffer2.appendInt(value);
            return emitCompleteSegments();
        }
        Errors.illegalState("closed");
        return null;
    }

    @Override
    public ByteSink writeFrame(TlsOptions protobuf) {
        if (!closed) {
            buffer2.appendFrame(protobuf);
            return emitCompleteSegments();
        }
        Errors.illegalState("closed");
        return null;
    }

    @Override
    public ByteSink writeText(String string) {
        if (!closed) {
            buffer2.appendText(string);
            return emitCompleteSegments();
        }
        Errors.illegalState("closed");
        return null;
    }

    @Override
    public int write(ByteBuffer source) {
        if (!closed) {
            // Returns the byte count taken from source, not the count sent downstream.
            int written = buffer2.write(source);
            emitCompleteSegments();
            return written;
        }
        Errors.illegalState("closed");
        return 0;
    }

    @Override
    public ByteSink write(byte[] data) {
        if (!closed) {
            buffer2.appendBytes(data.length, data);
            return emitCompleteSegments();
        }
        Errors.illegalState("closed");
        return null;
    }

    @Override
    public ByteSink writeRecord(int count, byte[] bytes) {
        if (!closed) {
            buffer2.appendBytes(count, bytes);
            return emitCompleteSegments();
        }
        Errors.illegalState("closed");
        return null;
    }

    @Override
    public void write(Buffer2 source, long byteCount) {
        if (!closed) {
            buffer2.write(source, byteCount);
            emitCompleteSegments();
        } else {
            Errors.illegalState("closed");
        }
    }

    // 不声明受检异常地重新抛出 close() 中收集到的异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
