package unnamed;

/** How much of each HTTP exchange LoggingConfig logs. */
public enum LogLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
