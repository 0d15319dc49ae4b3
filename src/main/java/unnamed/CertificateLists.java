package unnamed;

import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Certificate array helpers for TLS handshakes. */
public final class CertificateLists {
    private CertificateLists() {
    }

    /** An unmodifiable copy of certificates; null gives an empty list. */
    public static List toImmutableList(Certificate[] certificates) {
        if (certificates == null || certificates.length == 0) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(Arrays.asList(certificates.clone()));
    }
}
