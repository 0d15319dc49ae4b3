/*
 * A growable float buffer: callers reserve room with ensureCapacity and fill values up to size,
 * and build() then returns a copy of exactly size elements.
 */
package unnamed;

import java.util.Arrays;

public final class FloatList extends PrimitiveArrayBuilder {
    public float[] values;
    public int size;

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        float[] fArr = this.values;
        if (fArr.length < minCapacity) {
            // The array grows to the larger of twice its length and the requested capacity; with
            // length 4, a request of 5 gives 8 and a request of 20 gives 20.
            int length = fArr.length * 2;
            if (minCapacity < length) {
                minCapacity = length;
            }
            this.values = Arrays.copyOf(fArr, minCapacity);
        }
    }

    @Override
    public final Object build() {
        return Arrays.copyOf(this.values, this.size);
    }
}
