// OkHttp's AndroidSocketAdapter: configures TLS sockets of one platform class (OpenSSLSocketImpl or a subclass)
// through its own reflective methods: session tickets, SNI host name and the ALPN protocol list.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class e7 implements SslSocketHandler {
    public final Class sslSocketClass;
    private final Method setUseSessionTickets;
    private final Method setHostname;
    private final Method getAlpnSelectedProtocol;
    private final Method setAlpnProtocols;

    /**
     * All four methods are looked up once here; a missing one makes the constructor throw
     * NoSuchMethodException, so an instance exists only for a class that has all four.
     * setUseSessionTickets uses getDeclaredMethod, which finds only a method declared on this very
     * class, while the other three use getMethod, which also finds public inherited ones.
     */
    public e7(Class sslSocketClass) throws NoSuchMethodException {
        this.sslSocketClass = sslSocketClass;
        this.setUseSessionTickets = sslSocketClass.getDeclaredMethod("setUseSessionTickets", boolean.class);
        this.setHostname = sslSocketClass.getMethod("setHostname", String.class);
        this.getAlpnSelectedProtocol = sslSocketClass.getMethod("getAlpnSelectedProtocol");
        this.setAlpnProtocols = sslSocketClass.getMethod("setAlpnProtocols", byte[].class);
    }

    @Override
    public boolean isSupported() {
        // Support is settled when construction succeeds.
        return true;
    }

    @Override
    public boolean isAvailable(SSLSocket socket) {
        // Subclass instances match too, since isInstance accepts any assignable object.
        return sslSocketClass.isInstance(socket);
    }

    @Override
    public void configureSocket(SSLSocket socket, String hostname, List protocols, TlsOptions options) {
        // Sockets of another class are left untouched, with no error.
        if (!isAvailable(socket)) {
            return;
        }
        try {
            // Session tickets are always turned on; the host name is set only when one is given,
            // and the ALPN list is always set, encoded to bytes by ProtocolConverter.
            setUseSessionTickets.invoke(socket, true);
            if (hostname != null) {
                setHostname.invoke(socket, hostname);
            }
            setAlpnProtocols.invoke(socket, ProtocolConverter.encodeProtocols(protocols));
        } catch (IllegalAccessException | InvocationTargetException | java.io.EOFException e) {
            // Reflection failures are turned into AssertionError, so callers see no checked
            // exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public String selectProtocol(SSLSocket socket) {
        if (!isAvailable(socket)) {
            return null;
        }
        try {
            byte[] protocol = (byte[]) getAlpnSelectedProtocol.invoke(socket);
            // The negotiated protocol comes back as bytes and is decoded as UTF-8; null means none
            // was selected.
            return protocol != null ? new String(protocol, StandardCharsets.UTF_8) : null;
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        } catch (InvocationTargetException e) {
            // Conscrypt throws a NullPointerException here when no protocol was negotiated.
            if (e.getCause() instanceof NullPointerException) {
                return null;
            }
            throw new AssertionError(e);
        }
    }
}
