package unnamed;

/** Host name checks: IP address literals and canonical (lower-case, punycode) host names. */
public final class HostNames {
    /** Matches IPv4 and IPv6 address literals. */
    public static final kotlin.text.Regex ADDRESS_PATTERN = new kotlin.text.Regex("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    private HostNames() {
    }

    /** The canonical form of host, or null if it is not a valid host name (okhttp's rules). */
    public static String canonicalize(String host) {
        return okhttp3.internal.HostnamesKt.toCanonicalHost(host);
    }
}
