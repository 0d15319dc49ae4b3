/*
 * Forwards SSL socket setup to a handler that a factory creates on demand. isAvailable asks the
 * factory whether a socket matches. selectProtocol and configureSocket go through findDelegate,
 * which creates and caches the handler the first time the factory matches. Until then they return
 * null or do nothing. Once a handler is cached it serves every later socket without the factory
 * being consulted again.
 */
package unnamed;

import java.io.EOFException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class SocketAdapterDelegate
implements SslSocketHandler {
    public SslSocketHandler delegate;
    public final SocketAdapterFactory provider;

    public SocketAdapterDelegate(SocketAdapterFactory socketAdapterFactory) {
        this.provider = socketAdapterFactory;
    }

    @Override
    public final String selectProtocol(SSLSocket socket) throws NoSuchMethodException {
        SslSocketHandler handler = this.findDelegate(socket);
        if (handler != null) {
            return handler.selectProtocol(socket);
        }
        return null;
    }

    @Override
    public final boolean isAvailable(SSLSocket socket) {
        return this.provider.matchesSocket(socket);
    }

    @Override
    public final boolean isSupported() {
        // Support is reported unconditionally; the per-socket decision is left to isAvailable and
        // findDelegate.
        return true;
    }

    @Override
    public final void configureSocket(SSLSocket socket, String hostname, List list, TlsOptions tlsOptions) throws EOFException, NoSuchMethodException {
        SslSocketHandler handler = this.findDelegate(socket);
        if (handler != null) {
            handler.configureSocket(socket, hostname, list, tlsOptions);
        }
    }

    // Creates the handler lazily, once the factory accepts the socket.
    public final synchronized SslSocketHandler findDelegate(SSLSocket socket) throws NoSuchMethodException {
        // The match check runs only while no handler is cached, and the method is synchronized, so
        // at most one handler is created even under concurrent calls.
        if (this.delegate == null && this.provider.matchesSocket(socket)) {
            this.delegate = this.provider.createHandler(socket);
        }
        return this.delegate;
    }
}
