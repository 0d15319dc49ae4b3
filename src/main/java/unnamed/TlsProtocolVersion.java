/*
 * Maps each TLS version to its JSSE name and back. forName accepts only these five exact strings
 * and throws IllegalArgumentException for anything else, including a different letter case.
 */
package unnamed;

/** TLS protocol versions by their Java names. */
public enum TlsProtocolVersion {
    /**
     * The constants are declared newest first.
     */
    TLS_1_3("TLSv1.3"),
    TLS_1_2("TLSv1.2"),
    TLS_1_1("TLSv1.1"),
    TLS_1_0("TLSv1"),
    SSL_3_0("SSLv3");

    public final String javaName;

    TlsProtocolVersion(String javaName) {
        this.javaName = javaName;
    }

    public static TlsProtocolVersion forName(String javaName) {
        switch (javaName) {
            case "TLSv1.3":
                return TLS_1_3;
            case "TLSv1.2":
                return TLS_1_2;
            case "TLSv1.1":
                return TLS_1_1;
            case "TLSv1":
                return TLS_1_0;
            case "SSLv3":
                return SSL_3_0;
            default:
                throw new IllegalArgumentException("Unexpected TLS version: " + javaName);
        }
    }
}
