package unnamed;

import java.net.Socket;

/** Socket helpers for the connection pool. */
public final class Timing {
    private Timing() {
    }

    /** Closes socket, ignoring I/O failures; an AssertionError from a broken socket is rethrown. */
    public static void closeQuietly(Socket socket) {
        if (socket == null) {
            return;
        }
        try {
            socket.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
            // closing is best effort
        }
    }
}
