package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayDeque;

/**
 * Plans connections for one call: one plan per address of the request's host, tried in order.
 * j is the request, l the call, q the plans deferred for a later try.
 */
public final class qx2 {
    public final HttpRequest j;
    public final Call l;
    public final ArrayDeque<e33> q = new ArrayDeque<>();
    public final int connectTimeoutMillis;
    private InetAddress[] addresses;
    private int next;

    public qx2(HttpRequest request, Call call, int connectTimeoutMillis) {
        this.j = request;
        this.l = call;
        this.connectTimeoutMillis = connectTimeoutMillis;
    }

    /** True while another plan can be made (failedConnection, if given, is not retried). */
    public boolean b(Connection failedConnection) {
        if (!q.isEmpty()) {
            return true;
        }
        try {
            resolve();
        } catch (IOException e) {
            return false;
        }
        return next < addresses.length;
    }

    /** The next plan: a deferred one first, else a socket connect to the next address. */
    public e33 c() throws IOException {
        e33 deferred = q.pollFirst();
        if (deferred != null) {
            return deferred;
        }
        resolve();
        if (next >= addresses.length) {
            throw new IOException("exhausted all routes");
        }
        int port = j.url.port;
        return new SocketPlan(new InetSocketAddress(addresses[next++], port));
    }

    private void resolve() throws IOException {
        if (addresses == null) {
            addresses = InetAddress.getAllByName(j.url.host);
        }
    }

    /** Connects a plain socket to one address. */
    final class SocketPlan implements e33 {
        final InetSocketAddress address;
        volatile Socket socket;
        volatile boolean ready;

        SocketPlan(InetSocketAddress address) {
            this.address = address;
        }

        @Override
        public e33 b() {
            return null;
        }

        @Override
        public void cancel() {
            Timing.closeQuietly(socket);
        }

        @Override
        public boolean f() {
            return ready;
        }

        @Override
        public d33 d() {
            Socket candidate = new Socket();
            socket = candidate;
            try {
                candidate.connect(address, connectTimeoutMillis);
                ready = true;
                return new d33(this, null, (Throwable) null);
            } catch (IOException e) {
                Timing.closeQuietly(candidate);
                return new d33(this, null, e);
            }
        }

        @Override
        public Connection e() {
            try {
                Socket connected = socket;
                BufferedSource source = new BufferedSource(new StreamSource(connected.getInputStream(), Timeout.NONE));
                RealBufferedSink sink = new RealBufferedSink(new SocketSink(new ConstraintTracker(connected)));
                return new Connection(connected, source, sink);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
