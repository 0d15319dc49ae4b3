/*
 * Wraps an X509 trust manager so that server certificates must pass both the delegate's usual
 * validation and a pinning check, while client checks go to the delegate alone. In every server
 * check the delegate runs first, so its CertificateException ends the call before pinning runs.
 * After that, the peer host name (when the socket or engine can supply one) and the chain as a
 * list go to UpdateUtils.checkCertificatePinning. A delegate without the extended interface is
 * called through its two-argument methods.
 */
package unnamed;

import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Set;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

public final class HostCheckingTrustManager extends X509ExtendedTrustManager {
    /**
     * Fixed set of two host names, built once when the class loads.
     */
    public static final Set TRUSTED_HOSTS;
    /**
     * Does the standard chain validation for every check method.
     */
    public final X509TrustManager delegate;

    static {
        TRUSTED_HOSTS = ArrayUtils.toSet(new String[]{"app-backend.example", "www.app-backend.example"});
    }

    public HostCheckingTrustManager(X509TrustManager delegate) {
        this.delegate = delegate;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Each getClass() call throws NullPointerException on a null argument before the delegate
        // sees it.
        chain.getClass();
        authType.getClass();
        this.delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        chain.getClass();
        authType.getClass();
        socket.getClass();
        X509TrustManager trustManager = this.delegate;
        // A plain X509TrustManager has no socket-aware overload, so the socket is dropped and the
        // two-argument check is used.
        if (trustManager instanceof X509ExtendedTrustManager) {
            ((X509ExtendedTrustManager) trustManager).checkClientTrusted(chain, authType, socket);
        } else {
            trustManager.checkClientTrusted(chain, authType);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        chain.getClass();
        authType.getClass();
        engine.getClass();
        X509TrustManager trustManager = this.delegate;
        if (trustManager instanceof X509ExtendedTrustManager) {
            ((X509ExtendedTrustManager) trustManager).checkClientTrusted(chain, authType, engine);
        } else {
            trustManager.checkClientTrusted(chain, authType);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        chain.getClass();
        authType.getClass();
        this.delegate.checkServerTrusted(chain, authType);
        // No connection is known here, so pinning gets a null host name.
        UpdateUtils.checkCertificatePinning(null, ArrayUtils.toList(chain));
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        chain.getClass();
        authType.getClass();
        socket.getClass();
        X509TrustManager trustManager = this.delegate;
        if (trustManager instanceof X509ExtendedTrustManager) {
            ((X509ExtendedTrustManager) trustManager).checkServerTrusted(chain, authType, socket);
        } else {
            trustManager.checkServerTrusted(chain, authType);
        }
        // Host lookup is best effort: a missing session or any thrown error leaves peerHost null
        // instead of failing the check, and a socket that is not an SSLSocket skips the lookup.
        String peerHost = null;
        SSLSocket sslSocket = socket instanceof SSLSocket ? (SSLSocket) socket : null;
        if (sslSocket != null) {
            // Prefer the handshake session's peer host; failures count as no host
            Object handshakePeerHost;
            try {
                SSLSession handshakeSession = sslSocket.getHandshakeSession();
                handshakePeerHost = handshakeSession != null ? handshakeSession.getPeerHost() : null;
            } catch (Throwable e) {
                // The ResultFailure marks this attempt as failed, and the next line turns that
                // marker into null.
                handshakePeerHost = new ResultFailure(e);
            }
            peerHost = (String) (handshakePeerHost instanceof ResultFailure ? null : handshakePeerHost);
            // The handshake session describes the connection being set up; the established session
            // is tried only when it gave no host.
            if (peerHost == null) {
                Object sessionPeerHost;
                try {
                    SSLSession sslSession = sslSocket.getSession();
                    sessionPeerHost = sslSession != null ? sslSession.getPeerHost() : null;
                } catch (Throwable e) {
                    sessionPeerHost = new ResultFailure(e);
                }
                peerHost = (String) (sessionPeerHost instanceof ResultFailure ? null : sessionPeerHost);
            }
        }
        UpdateUtils.checkCertificatePinning(peerHost, ArrayUtils.toList(chain));
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        chain.getClass();
        authType.getClass();
        engine.getClass();
        X509TrustManager trustManager = this.delegate;
        if (trustManager instanceof X509ExtendedTrustManager) {
            ((X509ExtendedTrustManager) trustManager).checkServerTrusted(chain, authType, engine);
        } else {
            trustManager.checkServerTrusted(chain, authType);
        }
        // These engine lookups sit outside any try/catch, so an exception from them reaches the
        // caller.
        SSLSession handshakeSession = engine.getHandshakeSession();
        String peerHost = handshakeSession != null ? handshakeSession.getPeerHost() : null;
        if (peerHost == null) {
            // Falls back to the host name the engine was created with, which may itself be null.
            peerHost = engine.getPeerHost();
        }
        UpdateUtils.checkCertificatePinning(peerHost, ArrayUtils.toList(chain));
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // getClass() throws if the delegate returns null, so this method never returns a null
        // array.
        X509Certificate[] acceptedIssuers = this.delegate.getAcceptedIssuers();
        acceptedIssuers.getClass();
        return acceptedIssuers;
    }
}
