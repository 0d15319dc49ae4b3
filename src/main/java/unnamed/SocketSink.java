/*
 * Writes Buffer2 contents to a socket's output stream and shuts the output down on close. Every
 * blocking call sits between enter and exit on a SocketTimeout for the same socket, and an exit
 * reporting an expired deadline turns the result into the timeout's exception. write drains head
 * segments, recycling each emptied one; close coordinates with other users of the holder through
 * its shared AtomicInteger flags.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSink implements Sink {
    public final ConstraintTracker holder;
    public final OutputStream output;
    public final SocketTimeout socketTimeout;

    /**
     * Socket and output stream are taken from the holder once; getOutputStream throws IOException
     * if the socket is closed or not connected, which fails construction.
     */
    public SocketSink(ConstraintTracker holder) throws IOException {
        this.holder = holder;
        Socket socket = (Socket) holder.socket;
        this.output = socket.getOutputStream();
        this.socketTimeout = new SocketTimeout(socket);
    }

    @Override
    public final void close() {
        try {
            OutputStream outputStream = this.output;
            ConstraintTracker holder = this.holder;
            SocketTimeout socketTimeout = this.socketTimeout;
            socketTimeout.enter();
            alreadyShutDown: {
                nothingToShutDown: {
                    try {
                        try {
                            AtomicInteger flags = (AtomicInteger) holder.state;
                            Socket socket = (Socket) holder.socket;
                            flags.getClass();
                            // Bit 1 marks the output as shut down; with bit 2 also set the socket is closed.
                            while (true) {
                                int current = flags.get();
                                int updated;
                                // Bit 1 already set means the output was shut by an earlier call,
                                // so updated becomes 0 and the loop ends with nothing done.
                                if ((current & 1) != 0) {
                                    updated = 0;
                                } else {
                                    // A failed compareAndSet means the flags changed meanwhile, so
                                    // the loop rereads them instead of overwriting another
                                    // thread's bit.
                                    updated = current | 1;
                                    if (!flags.compareAndSet(current, updated)) {
                                        continue;
                                    }
                                }
                                if (updated != 0) {
                                    // updated equals 3 only when bit 2 was set before, so the
                                    // whole socket is closed rather than just its output.
                                    if (updated != 3) {
                                        // Flushing first pushes buffered bytes out before the
                                        // write side is shut; a socket already closed or shut
                                        // skips both steps.
                                        if (!socket.isClosed() && !socket.isOutputShutdown()) {
                                            outputStream.flush();
                                            try {
                                                socket.shutdownOutput();
                                                break;
                                            } catch (UnsupportedOperationException e) {
                                                outputStream.close();
                                                break;
                                            }
                                        }
                                        break nothingToShutDown;
                                    }
                                    socket.close();
                                    break;
                                }
                                break alreadyShutDown;
                            }
                        } catch (IOException e) {
                            // An IOException during shutdown becomes the timeout's exception if
                            // exit reports the deadline passed, otherwise it is rethrown
                            // unchanged.
                            throw socketTimeout.exit() ? socketTimeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        socketTimeout.exit();
                        throw e;
                    }
                    // A successful shutdown that overran the deadline is still reported as a
                    // timeout.
                    if (socketTimeout.exit()) {
                        throw socketTimeout.newTimeoutException(null);
                    }
                    return;
                }
                // No shutdown step ran in these paths, so exit's result is ignored.
                socketTimeout.exit();
                return;
            }
            socketTimeout.exit();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.socketTimeout;
    }

    @Override
    public final void flush() {
        try {
            SocketTimeout socketTimeout = this.socketTimeout;
            socketTimeout.enter();
            try {
                try {
                    this.output.flush();
                } catch (IOException e) {
                    throw socketTimeout.exit() ? socketTimeout.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                socketTimeout.exit();
                throw e;
            }
            if (socketTimeout.exit()) {
                throw socketTimeout.newTimeoutException(null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void write(Buffer2 buffer, long byteCount) {
        try {
            // byteCount is checked against buffer.size from offset 0 before any byte is written.
            Util.checkBounds(buffer.size, 0L, byteCount);
            while (byteCount > 0L) {
                SocketTimeout socketTimeout = this.socketTimeout;
                // Checked before each segment so an expired deadline stops the loop between
                // writes.
                socketTimeout.throwIfReached();
                Segment segment = buffer.head;
                segment.getClass();
                // Writes at most the head segment's readable bytes per pass; e.g. byteCount 10000
                // with 8192 readable writes 8192 now and 1808 from the next segment.
                int min = (int) Math.min(byteCount, segment.limit - segment.pos);
                socketTimeout.enter();
                try {
                    try {
                        this.output.write(segment.data, segment.pos, min);
                    } catch (IOException e) {
                        throw socketTimeout.exit() ? socketTimeout.newTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    socketTimeout.exit();
                    throw e;
                }
                if (socketTimeout.exit()) {
                    throw socketTimeout.newTimeoutException(null);
                }
                // pos and both counters move only after the write and timeout checks pass, so a
                // failed write leaves the buffer as it was.
                int position = segment.pos += min;
                long written = min;
                byteCount -= written;
                buffer.size -= written;
                // A drained segment is unlinked from the head and recycled to the pool; a partly
                // written one stays at the head.
                if (position == segment.limit) {
                    buffer.head = segment.pop();
                    SegmentPool.recycle(segment);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "sink(" + ((Socket) this.holder.socket) + ")";
    }

    // Rethrows checked exceptions that the interface methods do not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
