package unnamed;

import javax.net.ssl.SSLSocket;

/** Decides whether it can handle a TLS socket and makes the handler for it. */
public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket socket);

    SslSocketHandler createHandler(SSLSocket socket) throws NoSuchMethodException;
}
