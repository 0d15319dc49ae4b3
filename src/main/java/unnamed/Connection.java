package unnamed;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A pooled connection to a server: its socket, buffered source and sink, the calls using it
 * (as weak references) and when it became idle.
 */
public final class Connection {
    public final Socket socket;
    public final BufferedSource source;
    public final ByteSink sink;
    public final List<Reference<Object>> calls = new ArrayList<>();
    public long idleAtNanos = Long.MAX_VALUE;
    public boolean noNewExchanges;

    public Connection(Socket socket, BufferedSource source, ByteSink sink) {
        this.socket = socket;
        this.source = source;
        this.sink = sink;
    }

    /** Drops references to calls that were garbage collected; returns how many remain. */
    public synchronized int pruneCalls() {
        Iterator<Reference<Object>> iterator = calls.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().get() == null) {
                iterator.remove();
            }
        }
        return calls.size();
    }

    public synchronized void noNewExchanges() {
        noNewExchanges = true;
    }

    @Override
    public String toString() {
        return "Connection{" + socket + "}";
    }
}
