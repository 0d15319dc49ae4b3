package unnamed;

import javax.net.ssl.X509TrustManager;

/** Makes the certificate chain cleaner for a trust manager: a chain builder over its trusted roots. */
public final class ChainCleanerProvider {
    public CertChainBuilder build(X509TrustManager trustManager) {
        return new CertChainBuilder(new TrustedCertIndex(trustManager.getAcceptedIssuers()));
    }
}
