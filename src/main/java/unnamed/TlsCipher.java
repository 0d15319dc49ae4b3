package unnamed;

import java.util.LinkedHashMap;

/**
 * A TLS cipher suite by its Java name. INSTANCES caches one object per name; lookup finds or adds
 * one, accepting a TLS_ or SSL_ prefixed name for the other.
 */
public final class TlsCipher {
    public static final LinkedHashMap<String, TlsCipher> INSTANCES = new LinkedHashMap<>();
    public static final Lookup lookup = new Lookup();

    public final String javaName;

    public TlsCipher(String javaName) {
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        return javaName;
    }

    /** Finds cipher suites by name through the shared cache. */
    public static final class Lookup {
        public TlsCipher forName(String javaName) {
            return MultiStrategy.INSTANCE.getCipherSuite(javaName);
        }
    }
}
