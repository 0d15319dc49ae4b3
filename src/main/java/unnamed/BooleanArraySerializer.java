/*
 * Writes boolean arrays element by element through a composite encoder, so no value is boxed on
 * the way out. encode takes the length from collectionSize, opens a structure with an
 * ArrayDescriptor that wraps the element serializer's descriptor, and passes the array and length
 * to writeContents before closing the same descriptor. Decoding is handed to merge, and builder
 * starts from an empty array.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.Iterator;

public abstract class BooleanArraySerializer extends ArrayContentSerializer {
    public final ArrayDescriptor descriptor;

    public BooleanArraySerializer(Serializer serializer) {
        super(serializer);
        this.descriptor = new ArrayDescriptor(serializer.getDescriptor());
    }

    @Override
    public final Object builder() {
        // The builder begins from the zero-length array made by newArray.
        return (PrimitiveArrayBuilder) toBuilder(newArray());
    }

    @Override
    public final Iterator collectionIterator(Object obj) {
        throw new IllegalStateException("This method lead to boxing and must not be used, use writeContents instead");
    }

    @Override
    public final Object decode(UnitConverter unitConverter) {
        return merge(unitConverter);
    }

    @Override
    public final void encode(Encoder encoder, Object value) {
        int size = collectionSize(value);
        ArrayDescriptor arrayDescriptor = this.descriptor;
        CompositeEncoder composite = encoder.beginStructure(arrayDescriptor);
        writeContents(composite, value, size);
        composite.endStructure(arrayDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    public Object newArray() {
        return new boolean[0];
    }

    public void writeContent(CompositeEncoder composite, Object content, int size) {
        boolean[] values = (boolean[]) content;
        // Only the first size entries are written, so size must not exceed values.length or
        // indexing throws.
        for (int index = 0; index < size; index++) {
            composite.encodeBooleanElement(this.descriptor, index, values[index]);
        }
    }
}
