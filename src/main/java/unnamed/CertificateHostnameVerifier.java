/*
 * Checks whether a TLS peer's leaf certificate covers a hostname, using only its subject
 * alternative names. The session entry point rejects non-ASCII hostnames and hands the first peer
 * certificate to the static verify, which splits on the hostname's form. Text matching
 * HostNames.ADDRESS_PATTERN is canonicalized and compared with iPAddress entries (type 7).
 * Anything else is lowercased and matched against dNSName entries (type 2), where a single
 * left-most wildcard is allowed. getSubjectAltNames supplies both lists and isAscii decides when
 * to lowercase; the class keeps no state, so INSTANCE can be shared.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertificateHostnameVerifier implements HostnameVerifier {
    /**
     * Shared instance; the class has no fields, so one object can serve every caller.
     */
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    /**
     * Returns the string values of the subject alternative names whose type code equals type,
     * using the X.509 GeneralName numbering (2 = dNSName, 7 = iPAddress). Each entry is a list of
     * [Integer type, value]; entries with fewer than two elements or a null value are skipped. A
     * certificate without the extension, or one whose extension fails to parse, yields an empty
     * list rather than an exception.
     */
    public static List getSubjectAltNames(X509Certificate certificate, int type) {
        try {
            Collection subjectAltNames = certificate.getSubjectAlternativeNames();
            if (subjectAltNames != null) {
                ArrayList result = new ArrayList<>();
                for (List entry : (Collection<List>) subjectAltNames) {
                    // areEqual uses equals, so the boxed int type is compared with the Integer in
                    // the entry by value.
                    if (entry != null && entry.size() >= 2 && Intrinsics.areEqual(entry.get(0), type)) {
                        Object altName = entry.get(1);
                        if (altName == null) {
                            continue;
                        }
                        result.add((String) altName);
                    }
                }
                return result;
            }
        } catch (CertificateParsingException e) {
        }
        return EmptyList.INSTANCE;
    }

    // True when the UTF-8 encoding of the text uses exactly one byte per char.
    public static boolean isAscii(String text) {
        int length = text.length();
        int endIndex = text.length();
        if (endIndex >= 0) {
            if (endIndex > text.length()) {
                String message = OffsetUpdater.messageBuilder(endIndex, "endIndex > string.length: ", " > ").append(text.length()).toString();
                throw new IllegalArgumentException(message.toString());
            }
            // Counts UTF-8 bytes per char: 1 below U+0080, 2 below U+0800, 4 for a high surrogate
            // followed by a low one (both chars consumed), 3 for other BMP chars and 1 for an
            // unpaired surrogate. For "é" the count is 2 against a length of 1, so the result is
            // false; for "abc" both are 3.
            long byteCount = 0L;
            int index = 0;
            while (index < endIndex) {
                char current = text.charAt(index);
                if (current < '\u0080') {
                    byteCount += 1L;
                } else {
                    long charBytes;
                    if (current < '\u0800') {
                        charBytes = 2L;
                    } else {
                        if (current >= '\ud800' && current <= '\udfff') {
                            int next = index + 1;
                            char low;
                            if (next < endIndex) {
                                low = text.charAt(next);
                            } else {
                                // A high surrogate at the very end is paired with '\0', which
                                // fails the low-surrogate test and takes the unpaired path.
                                low = '\0';
                            }
                            if (current <= '\udbff' && low >= '\udc00' && low <= '\udfff') {
                                byteCount += 4L;
                                index += 2;
                                continue;
                            }
                            byteCount += 1L;
                            index = next;
                            continue;
                        }
                        charBytes = 3L;
                    }
                    byteCount += charBytes;
                }
                index++;
            }
            return length == (int) byteCount;
        }
        Errors.raise(Hashing.wrap(endIndex, "endIndex < beginIndex: ", " < 0"));
        return false;
    }

    public static boolean verify(String hostname, X509Certificate certificate) {
        // Both the hostname and each iPAddress entry go through HostNames.canonicalize before
        // equals; a hostname that canonicalizes to null fails at once.
        if (HostNames.ADDRESS_PATTERN.matches(hostname)) {
            String canonicalHost = HostNames.canonicalize(hostname);
            if (canonicalHost == null) {
                return false;
            }
            List subjectAltNames = getSubjectAltNames(certificate, 7);
            if (subjectAltNames.isEmpty()) {
                return false;
            }
            Iterator iterator = subjectAltNames.iterator();
            while (iterator.hasNext()) {
                if (canonicalHost.equals(HostNames.canonicalize((String) iterator.next()))) {
                    return true;
                }
            }
            return false;
        }
        // Lowercasing uses Locale.US so that locale rules such as the Turkish dotless i cannot
        // change ASCII letters; non-ASCII hostnames are compared as given.
        if (isAscii(hostname)) {
            hostname = hostname.toLowerCase(Locale.US);
        }
        List subjectAltNames = getSubjectAltNames(certificate, 2);
        if (subjectAltNames.isEmpty()) {
            return false;
        }
        Iterator iterator = subjectAltNames.iterator();
        while (iterator.hasNext()) {
            String pattern = (String) iterator.next();
            // An empty host, or one that starts with a dot or ends in two dots, makes every
            // pattern fail; a malformed pattern is skipped on its own.
            if (hostname.length() == 0 || StringUtils.startsWith(hostname, ".", false) || StringUtils.endsWith(hostname, "..", false)
                    || pattern == null || pattern.length() == 0 || StringUtils.startsWith(pattern, ".", false)
                    || StringUtils.endsWith(pattern, "..", false)) {
                continue;
            }
            String absoluteHost;
            // Both names get a trailing dot, so "example.com" and "example.com." match the same
            // patterns.
            if (!StringUtils.endsWith(hostname, ".", false)) {
                absoluteHost = hostname.concat(".");
            } else {
                absoluteHost = hostname;
            }
            if (!StringUtils.endsWith(pattern, ".", false)) {
                pattern = pattern.concat(".");
            }
            if (isAscii(pattern)) {
                pattern = pattern.toLowerCase(Locale.US);
            }
            // Without a '*' only exact equality of the absolute, lowercased names counts.
            if (!StringUtils.contains(pattern, "*", false)) {
                if (absoluteHost.equals(pattern)) {
                    return true;
                }
                continue;
            }
            // A wildcard may only stand as the whole left-most label and match a single label.
            if (StringUtils.startsWith(pattern, "*.", false) && StringUtils.indexOf(pattern, '*', 1, 4) == -1
                    && absoluteHost.length() >= pattern.length() && !"*.".equals(pattern)) {
                // For pattern "*.example.com." the suffix is ".example.com.". Host
                // "a.example.com." (14 chars) leaves a prefix length of 1, and searching from
                // index 0 finds no dot, so it matches. "b.a.example.com." leaves "b.a", which has
                // a dot at index 1, so it fails.
                String suffix = pattern.substring(1);
                if (StringUtils.endsWith(absoluteHost, suffix, false)) {
                    int prefixLength = absoluteHost.length() - suffix.length();
                    if (prefixLength <= 0) {
                        return true;
                    }
                    prefixLength--;
                    if (StringUtils.lastIndexOf(absoluteHost, '.', prefixLength, 4) == -1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Framework entry point: non-ASCII hostnames are rejected before any certificate is read, and
     * only the first peer certificate, the peer's own, is checked. An SSLException from
     * getPeerCertificates, such as an unverified peer, yields false.
     */
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        if (isAscii(hostname)) {
            try {
                Certificate certificate = session.getPeerCertificates()[0];
                return CertificateHostnameVerifier.verify(hostname, (X509Certificate) certificate);
            } catch (SSLException e) {
                return false;
            }
        }
        return false;
    }
}
