// Chooses a TLS socket adapter: c tells whether a socket is handled, e makes its handler.
package unnamed;

import javax.net.ssl.SSLSocket;

public interface f0 {
    boolean c(SSLSocket socket);

    SslSocketHandler e(SSLSocket socket) throws NoSuchMethodException;
}
