/*
 * Builds one shared StaticKey from a ByteValue of 8 and the byte 1.
 */
package unnamed;

public abstract class ByteCodecConstants {
    public static final StaticKey codec;

    static {
        ByteValue value = new ByteValue((byte) 8);
        codec = new StaticKey(value, (byte) 1);
    }
}
