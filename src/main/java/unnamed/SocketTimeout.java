package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.net.SocketTimeoutException;

/** AsyncTimeout for a socket: when it fires, the socket is closed so a blocked read or write fails. */
public final class SocketTimeout extends AsyncTimeout {
    public final Socket socket;

    public SocketTimeout(Socket socket) {
        this.socket = socket;
    }

    /** Wraps the cause (or nothing) in a SocketTimeoutException saying "timeout". */
    public IOException newTimeoutException(IOException cause) {
        SocketTimeoutException e = new SocketTimeoutException("timeout");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }

    /** Leaves the timeout and throws if it fired in the meantime. */
    public void exitOrThrow() {
        if (exit()) {
            throw sneakyThrow(newTimeoutException(null));
        }
    }

    @Override
    public void timedOut() {
        try {
            socket.close();
        } catch (Exception ignored) {
            // Closing is best effort: the blocked operation fails either way.
        }
    }

    @Override
    public String toString() {
        return "timeout(" + socket + ")";
    }

    static InterruptedIOException interrupted() {
        return new InterruptedIOException("interrupted");
    }
}
