package unnamed;

/** HTTP protocol versions; protocol is the ALPN or status-line name. */
public enum Protocol {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    SPDY_3("spdy/3.1"),
    HTTP_2("h2"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),
    QUIC("quic"),
    HTTP_3("h3");

    public final String protocol;

    Protocol(String protocol) {
        this.protocol = protocol;
    }

    /** Finds the protocol by its name; unknown names throw IllegalArgumentException. */
    public static Protocol get(String protocol) {
        for (Protocol value : values()) {
            if (value.protocol.equals(protocol)) {
                return value;
            }
        }
        if (protocol.startsWith("h3")) {
            return HTTP_3;
        }
        throw new IllegalArgumentException("Unexpected protocol: " + protocol);
    }

    @Override
    public String toString() {
        return protocol;
    }
}
