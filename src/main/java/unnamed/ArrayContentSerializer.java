// kotlinx.serialization's PrimitiveArraySerializer base (CollectionLikeSerializer): decodes an array's elements into
// its PrimitiveArrayBuilder and finishes it; BooleanArraySerializer, the app's merged copy, adds the encode half.
package unnamed;

import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class ArrayContentSerializer implements Serializer {
    /** The element serializer (UByte's, Float's, ...). */
    public final Serializer elementSerializer;

    protected ArrayContentSerializer(Serializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    /** An empty builder to decode into. */
    public abstract Object builder();

    /** The elements of an array one by one (boxed). */
    public abstract Iterator collectionIterator(Object array);

    /** The element count of an array. */
    public abstract int sizeOf(Object array);

    /** A builder holding the elements of an array, appended to by readElement. */
    public abstract Object toBuilder(Object array);

    /** Decodes the element at index and appends it to the builder. */
    public abstract void readElement(CompositeDecoder decoder, int index, Object builder);

    /** Encodes the first size elements of an array. */
    public abstract void writeContents(CompositeEncoder encoder, Object array, int size);

    public int collectionSize(Object array) {
        return sizeOf(array);
    }

    /** Decodes an array: a sized sequence when the format decodes sequentially, else element by element. */
    public Object merge(UnitConverter decoder) {
        PrimitiveArrayBuilder builder = (PrimitiveArrayBuilder) builder();
        int start = builder.getSize();
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.toPixelSize(descriptor);
        if (composite.decodeSequentially()) {
            int size = composite.decodeCollectionSize(descriptor);
            builder.ensureCapacity(start + size);
            for (int index = 0; index < size; index++) {
                readElement(composite, start + index, builder);
            }
        } else {
            while (true) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    break;
                }
                readElement(composite, start + index, builder);
            }
        }
        composite.endStructure(descriptor);
        return builder.build();
    }
}
