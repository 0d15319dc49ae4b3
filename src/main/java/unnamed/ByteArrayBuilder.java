// kotlinx.serialization's UByteArrayBuilder: the growable buffer ByteArraySerializer decodes into; build() gives the
// ByteArrayWrapper of the first size bytes.
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuilder extends PrimitiveArrayBuilder {
    public byte[] buffer;
    public int size;

    @Override
    public int getSize() {
        return size;
    }

    /** Grows to the larger of twice the current length and requiredCapacity. */
    @Override
    public void ensureCapacity(int requiredCapacity) {
        if (buffer.length < requiredCapacity) {
            buffer = Arrays.copyOf(buffer, Math.max(requiredCapacity, buffer.length * 2));
        }
    }

    @Override
    public Object build() {
        return new ByteArrayWrapper(Arrays.copyOf(buffer, size));
    }
}
