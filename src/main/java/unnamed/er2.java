package unnamed;

/**
 * PlatformSpanStyle: platform extras of a span style (none on this platform); b is the default.
 */
public final class er2 {
    public static final er2 b = new er2();
}
