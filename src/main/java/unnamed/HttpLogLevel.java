package unnamed;

/**
 * Constants are declared as NONE, BASIC, HEADERS, BODY, and ordinal() follows this order.
 */
public enum HttpLogLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
