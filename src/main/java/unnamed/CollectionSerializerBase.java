package unnamed;

import java.util.Collection;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Serializer of a collection: writes the elements in order with the element serializer and reads
 * them into a container that subclasses create, fill and finish.
 */
public abstract class CollectionSerializerBase implements Serializer {
    public final Serializer elementSerializer;

    public CollectionSerializerBase(Serializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    /** The collection's descriptor. */
    public abstract SerialDescriptor asStore();

    /** A new, empty container to read into. */
    public abstract Object createContainer();

    public abstract int sizeOf(Object container);

    /** A container filled from an existing collection. */
    public abstract Object unwrap(Object collection);

    /** The finished collection made from a filled container. */
    public abstract Object checkedCollection(Object container);

    public abstract void insertAt(int index, Object container, Object element);

    @Override
    public SerialDescriptor getDescriptor() {
        return asStore();
    }

    @Override
    public void encode(Encoder encoder, Object value) {
        Collection collection = (Collection) value;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginCollection(descriptor, collection.size());
        int index = 0;
        for (Object element : collection) {
            composite.encodeSerializableElement(descriptor, index++, elementSerializer, element);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public Object decode(UnitConverter decoder) {
        Object container = createContainer();
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.toPixelSize(descriptor);
        if (composite.decodeSequentially()) {
            int size = composite.decodeCollectionSize(descriptor);
            for (int index = 0; index < size; index++) {
                insertAt(index, container, composite.decodeSerializableElement(descriptor, index, elementSerializer, null));
            }
        } else {
            int position = sizeOf(container);
            while (true) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    break;
                }
                insertAt(position + index, container,
                        composite.decodeSerializableElement(descriptor, position + index, elementSerializer, null));
            }
        }
        composite.endStructure(descriptor);
        return checkedCollection(container);
    }
}
