/*
 * Holds one byte narrowed from an int, keeping only the low eight bits, so 300 becomes 44 and 200
 * becomes -56.
 */
package unnamed;

public final class ByteValue2 extends w22 {
    public final byte value;

    public ByteValue2(int value) {
        this.value = (byte) value;
    }
}
