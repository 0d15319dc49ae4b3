// kotlinx.serialization's PrimitiveArrayBuilder (the app's code calls it ShortArray, a Kotlin default-import name that
// must not be declared in this package): the growable builder a primitive-array
// serializer decodes into (FloatList, ...): current size, growth, and the finished array.
package unnamed;

public abstract class PrimitiveArrayBuilder {
    /** The number of elements written so far. */
    public abstract int getSize();

    /** Grows the storage to at least requiredCapacity elements. */
    public abstract void ensureCapacity(int requiredCapacity);

    /** The finished array, trimmed to the size. */
    public abstract Object build();

    /** ensureCapacity(size + 1): makes room for one more element before it is written at position size. */
    public static void checkWritable(PrimitiveArrayBuilder builder) {
        builder.ensureCapacity(builder.getSize() + 1);
    }
}
