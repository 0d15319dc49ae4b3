/*
 * Contract for a TLS socket handler that reports support, checks a socket, configures it for a
 * host and protocols, and reads back the selected protocol.
 */
package unnamed;

import java.io.EOFException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SslSocketHandler {
    void configureSocket(SSLSocket socket, String hostname, List protocols, TlsOptions options) throws EOFException, NoSuchMethodException;

    boolean isAvailable(SSLSocket socket);

    boolean isSupported();

    String selectProtocol(SSLSocket socket) throws NoSuchMethodException;
}
