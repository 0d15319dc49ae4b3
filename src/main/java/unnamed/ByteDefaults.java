/*
 * Builds one shared StaticKey when the class loads, from a Key made with byte 0x17 and a second
 * byte of 1.
 */
package unnamed;

public abstract class ByteDefaults {
    public static final StaticKey DEFAULT;

    static {
        Key key = new Key((byte) 0x17);
        DEFAULT = new StaticKey(key, ((byte) 1));
    }
}
