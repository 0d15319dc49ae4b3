/*
 * Builds a verified certificate chain from the certificates a peer presented, ending at a
 * certificate from the trust index. resolve starts from the first presented certificate and keeps
 * extending the chain. It first looks for a trusted certificate whose subject matches the last
 * certificate's issuer and whose key verifies it. Failing that, it pulls a signer out of the
 * remaining presented certificates through isIssuedBy. The chain is returned when a trusted
 * certificate verifies itself, or when no further signer exists after a trusted one was reached;
 * other outcomes throw SSLPeerUnverifiedException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.security.auth.x500.X500Principal;

public final class CertChainBuilder extends UiUtils {
    public final TrustedCertIndex trustStore;

    public CertChainBuilder(TrustedCertIndex trustStore) {
        trustStore.getClass();
        super();
        this.trustStore = trustStore;
    }

    /**
     * Returns true only when three things hold: the child's issuer name equals the candidate's
     * subject name, the candidate's basic constraints allow at least i certificates below it, and
     * the child's signature verifies with the candidate's key. A failed verification yields false
     * instead of an exception. getBasicConstraints returns -1 for a non-CA certificate, so even i
     * = 0 rejects such a signer.
     */
    public static boolean isIssuedBy(X509Certificate x509Certificate, X509Certificate x509Certificate2, int i) {
        if (StringUtils3.areEqual(x509Certificate.getIssuerDN(), x509Certificate2.getSubjectDN()) && x509Certificate2.getBasicConstraints() >= i) {
            try {
                x509Certificate.verify(x509Certificate2.getPublicKey());
                return true;
            } catch (GeneralSecurityException e) {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final List resolve(String str, List list) {
        try {
            list.getClass();
            str.getClass();
            // Copying the input means removing used certificates never touches the caller's list.
            // The first element is the leaf, and an empty list makes removeFirst throw.
            ArrayDeque arrayDeque = new ArrayDeque(list);
            ArrayList arrayList = new ArrayList();
            Object removeFirst = arrayDeque.removeFirst();
            removeFirst.getClass();
            arrayList.add((X509Certificate) removeFirst);
            // z records whether a trusted certificate has already been appended; i2 caps the loop
            // at nine extension steps.
            boolean z = false;
            int i2 = 0;
            while (i2 < 9) {
                Object obj = arrayList.get(arrayList.size() - 1);
                obj.getClass();
                X509Certificate x509Certificate2 = (X509Certificate) obj;
                TrustedCertIndex trustIndex = this.trustStore;
                trustIndex.getClass();
                X500Principal issuerX500Principal = x509Certificate2.getIssuerX500Principal();
                Set set = (Set) trustIndex.certsBySubject.get(issuerX500Principal);
                // A trusted certificate that signed the last certificate of the chain, if any.
                X509Certificate x509Certificate = null;
                if (set != null) {
                    Iterator it = set.iterator();
                    while (it.hasNext()) {
                        X509Certificate candidate = (X509Certificate) it.next();
                        try {
                            x509Certificate2.verify(candidate.getPublicKey());
                            x509Certificate = candidate;
                            break;
                        } catch (Exception e) {
                        }
                    }
                }
                if (x509Certificate == null) {
                    // Otherwise look for the signer among the remaining presented certificates.
                    Iterator it2 = arrayDeque.iterator();
                    it2.getClass();
                    boolean found = false;
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        next.getClass();
                        X509Certificate x509Certificate3 = (X509Certificate) next;
                        // The path-length demand equals the number of certificates already below
                        // the signer. With only the leaf, size - 1 = 0, so the signer must be a
                        // CA. With leaf and one intermediate it is 1, so the next signer must
                        // allow one CA beneath it.
                        if (isIssuedBy(x509Certificate2, x509Certificate3, arrayList.size() - 1)) {
                            // Removing the used certificate keeps any presented certificate from
                            // joining the chain twice.
                            it2.remove();
                            arrayList.add(x509Certificate3);
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        // If no trusted certificate was reached yet, an unlinkable chain is
                        // rejected; once one was reached, the chain built so far is returned.
                        if (!z) {
                            throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + x509Certificate2);
                        }
                        return arrayList;
                    }
                } else {
                    // The append is skipped only when the leaf itself is the trusted certificate,
                    // so it is not listed twice.
                    if (arrayList.size() > 1 || !x509Certificate2.equals(x509Certificate)) {
                        arrayList.add(x509Certificate);
                    }
                    // A self-signed trusted certificate ends the chain. For a trusted leaf kept
                    // alone, size - 2 = -1, so any basic constraints pass. Otherwise the loop goes
                    // on to seek the trusted certificate's own issuer.
                    if (isIssuedBy(x509Certificate, x509Certificate, arrayList.size() - 2)) {
                        return arrayList;
                    }
                    z = true;
                }
                i2++;
            }
            // Reached after nine steps without the chain ending.
            throw new SSLPeerUnverifiedException("Certificate chain too long: " + arrayList);
        } catch (Throwable thrown) {
            // Passes any throwable, checked ones included, to the caller unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Two builders are equal when their trust indexes are equal, which matches hashCode.
        return obj == this || ((obj instanceof CertChainBuilder) && StringUtils3.areEqual(((CertChainBuilder) obj).trustStore, this.trustStore));
    }

    @Override
    public final int hashCode() {
        return this.trustStore.hashCode();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
