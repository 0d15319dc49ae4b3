/*
 * Holds one shared ProtocolConverter, built with byte 28, for reuse.
 */
package unnamed;

public final class SharedDefaults {
    public static final ProtocolConverter DEFAULT_SPEC = new ProtocolConverter((byte) 28);
}
