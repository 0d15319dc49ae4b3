/*
 * Groups trusted CA certificates by their subject name, so a chain builder can fetch every
 * candidate issuer with a matching subject in one map lookup. The index is filled once in the
 * constructor, and equality and hashing follow the map alone.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/** Trusted root certificates indexed by subject, for building certificate chains. */
public final class TrustedCertIndex {
    public final Map<X500Principal, Set<X509Certificate>> certsBySubject = new LinkedHashMap<>();

    public TrustedCertIndex(X509Certificate... caCerts) {
        for (X509Certificate caCert : caCerts) {
            // Certificates with the same subject go into one set. Linked collections keep the
            // order in which they were passed, and a certificate equal to one already stored is
            // kept only once.
            Set<X509Certificate> set = certsBySubject.get(caCert.getSubjectX500Principal());
            if (set == null) {
                set = new LinkedHashSet<>(1);
                certsBySubject.put(caCert.getSubjectX500Principal(), set);
            }
            set.add(caCert);
        }
    }

    @Override
    public boolean equals(Object other) {
        // Two indexes are equal when they map the same subjects to equal sets. Set equality
        // ignores order, so the same certificates passed in a different order still compare equal.
        return other == this || (other instanceof TrustedCertIndex && ((TrustedCertIndex) other).certsBySubject.equals(certsBySubject));
    }

    @Override
    public int hashCode() {
        return certsBySubject.hashCode();
    }
}
