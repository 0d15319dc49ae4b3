// Base of the primitive-array builders a primitive array serializer decodes into (kotlinx PrimitiveArrayBuilder):
// ShortArrayBuffer is one. copyData() gives the array built so far, trimmed to size().
package unnamed;

public abstract class fu2 {
    public abstract Object copyData();

    public abstract void ensureCapacity(int capacity);

    public abstract int size();
}
