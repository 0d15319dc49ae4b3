// An immutable byte string (protobuf ByteString) holding a preference's bytes value.
package unnamed;

import java.util.Arrays;

public final class ByteStringValue {
    public final byte[] bytes;

    private ByteStringValue(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteStringValue copyOf(byte[] source, int offset, int length) {
        return new ByteStringValue(Arrays.copyOfRange(source, offset, offset + length));
    }

    public int size() {
        return bytes.length;
    }

    /** Copies the first length bytes into target from its start. */
    public void copyInto(int length, byte[] target) {
        System.arraycopy(bytes, 0, target, 0, length);
    }
}
