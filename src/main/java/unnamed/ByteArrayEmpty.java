// The shared empty byte array (protobuf Internal.EMPTY_BYTE_ARRAY).
package unnamed;

public final class ByteArrayEmpty {
    public static final byte[] bytes = new byte[0];

    private ByteArrayEmpty() {
    }
}
