/*
 * Reads and writes the TLS application-protocol (ALPN) settings of an SSLSocket through Android's
 * SSLSockets and SSLParameters. Before use, callers ask whether the adapter is supported and
 * whether it can handle a given socket. configureSocket turns on session tickets and installs the
 * protocol list, and selectProtocol later reads back what was negotiated. The variant byte picks
 * one of two behaviours: variant 0 always reports itself supported and tolerates sockets that
 * cannot report a protocol, while any other variant needs SDK_INT 37 or above and can also apply
 * an ECH configuration.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AlpnSocketAdapter implements SslSocketHandler {
    /**
     * Chooses the branch in every method: 0 takes the first case, and every other value takes the
     * default.
     */
    public final byte variant;

    public AlpnSocketAdapter(byte b) {
        this.variant = b;
    }

    /**
     * Returns the agreed protocol or null, folding an empty string from the socket into null so
     * that callers test one case only.
     */
    @Override
    public final String selectProtocol(SSLSocket sSLSocket) {
        String applicationProtocol;
        switch (this.variant) {
            case 0:
                try {
                    applicationProtocol = sSLSocket.getApplicationProtocol();
                } catch (UnsupportedOperationException ignored) {
                    // Variant 0 treats a socket that cannot report a protocol as having none,
                    // instead of failing.
                    applicationProtocol = null;
                }
                if (applicationProtocol != null && !applicationProtocol.equals("")) {
                    return applicationProtocol;
                }
                return null;
            default:
                // Here an UnsupportedOperationException from the socket is not caught and reaches
                // the caller.
                String applicationProtocol2 = sSLSocket.getApplicationProtocol();
                if (applicationProtocol2 != null && !applicationProtocol2.equals("")) {
                    return applicationProtocol2;
                }
                return null;
        }
    }

    @Override
    public final boolean isAvailable(SSLSocket sSLSocket) {
        switch (this.variant) {
            case 0:
                return SSLSockets.isSupportedSocket(sSLSocket);
            default:
                return SSLSockets.isSupportedSocket(sSLSocket);
        }
    }

    /**
     * Variant 0 always answers true; every other variant compares SDK_INT against 37.
     */
    @Override
    public final boolean isSupported() {
        PlatformHolder androidPlatform = PlatformHolder.INSTANCE;
        switch (this.variant) {
            case 0:
                return true;
            default:
                return Build.VERSION.SDK_INT >= 37;
        }
    }

    /**
     * Installs the names converted from list, in their order, as the ALPN list by reading the
     * parameters, changing them and writing them back; str and tlsOptions are read only by the
     * default variant.
     */
    @Override
    public final void configureSocket(SSLSocket sSLSocket, String str, List list, TlsOptions tlsOptions) {
        EchConfigList fromBytes;
        switch (this.variant) {
            case 0:
                try {
                    SSLSockets.setUseSessionTickets(sSLSocket, true);
                    SSLParameters sSLParameters = sSLSocket.getSSLParameters();
                    PlatformHolder androidPlatform = PlatformHolder.INSTANCE;
                    sSLParameters.setApplicationProtocols((String[]) ProtocolConverter.protocolsToStrings(list).toArray(new String[0]));
                    sSLSocket.setSSLParameters(sSLParameters);
                    return;
                } catch (IllegalArgumentException e) {
                    // In variant 0, an IllegalArgumentException from any call in the block leaves
                    // as an IOException through sneakyThrow, although the method declares none.
                    throw sneakyThrow(new IOException("Android internal error", e));
                }
            default:
                SSLSockets.setUseSessionTickets(sSLSocket, true);
                SSLParameters sSLParameters2;
                // Only the read of the parameters is guarded here; an IllegalArgumentException
                // from the later calls propagates unchanged.
                try {
                    sSLParameters2 = sSLSocket.getSSLParameters();
                } catch (IllegalArgumentException e2) {
                    throw sneakyThrow(new IOException("Android internal error", e2));
                }
                PlatformHolder androidPlatform2 = PlatformHolder.INSTANCE;
                sSLParameters2.setApplicationProtocols((String[]) ProtocolConverter.protocolsToStrings(list).toArray(new String[0]));
                sSLSocket.setSSLParameters(sSLParameters2);
                // ECH is attempted only when str and tlsOptions are both non-null; otherwise the
                // ALPN setup alone stands.
                if (str == null || tlsOptions == null) {
                    return;
                }
                try {
                    fromBytes = EchConfigList.fromBytes(tlsOptions.getEchConfigBytes());
                } catch (InvalidEchDataException ignored) {
                    // Bytes that fail to parse leave ECH off rather than failing socket setup.
                    fromBytes = null;
                }
                if (fromBytes != null) {
                    fromBytes.applyTo(sSLSocket);
                    return;
                }
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any Throwable passes out here; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
