// Kotlin's UByteArray in its boxed form: an array of unsigned bytes kept in a byte[] (ByteArraySerializer's array).
package unnamed;

public final class ByteArrayWrapper {
    public final byte[] bytes;

    public ByteArrayWrapper(byte[] bytes) {
        this.bytes = bytes;
    }
}
