package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** The outcome of a TLS handshake: version, cipher suite and both certificate chains. */
public final class TlsHandshake {
    public final TlsProtocolVersion tlsVersion;
    public final TlsCipher cipherSuite;
    public final List localCertificates;
    /** The peer chain, or a Function0 that produces it on first use. */
    private Object peerCertificates;

    public TlsHandshake(TlsProtocolVersion tlsVersion, TlsCipher cipherSuite, List localCertificates, Object peerCertificates) {
        this.tlsVersion = tlsVersion;
        this.cipherSuite = cipherSuite;
        this.localCertificates = localCertificates;
        this.peerCertificates = peerCertificates;
    }

    public synchronized List peerCertificates() {
        Object value = peerCertificates;
        if (value instanceof Function0) {
            value = ((Function0) value).invoke();
            peerCertificates = value;
        }
        return value instanceof List ? (List) value : Collections.emptyList();
    }

    @Override
    public String toString() {
        return "Handshake{tlsVersion=" + tlsVersion + " cipherSuite=" + cipherSuite + " peerCertificates="
                + peerCertificates().size() + " localCertificates=" + localCertificates.size() + "}";
    }
}
