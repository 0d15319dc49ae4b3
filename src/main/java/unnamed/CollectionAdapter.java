/*
 * Adapts an element serializer to one of two container kinds chosen by the kind byte: 0 works on
 * ArrayList, and any other value on LinkedHashSet. The constructor wraps the element serializer's
 * descriptor in a CollectionDescriptor. The other methods create, size, check and fill the
 * container of that kind, casting their argument to it.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class CollectionAdapter extends CollectionSerializerBase {
    public final byte kind;
    public final BaseDescriptor backing;

    public CollectionAdapter(Serializer serializer, byte kind) {
        super(serializer);
        this.kind = kind;
        // Kind 1 builds the descriptor with byte 2, and every other kind, 0 included, with byte 1.
        // In both cases the element descriptor must be non-null.
        switch (kind) {
            case 1:
                SerialDescriptor descriptor = serializer.getDescriptor();
                Objects.requireNonNull(descriptor);
                this.backing = new CollectionDescriptor(descriptor, (byte) 2);
                break;
            default:
                Objects.requireNonNull(serializer);
                SerialDescriptor descriptor2 = serializer.getDescriptor();
                Objects.requireNonNull(descriptor2);
                this.backing = new CollectionDescriptor(descriptor2, (byte) 1);
                break;
        }
    }

    @Override
    public final SerialDescriptor asStore() {
        byte kind = this.kind;
        BaseDescriptor backing = this.backing;
        // Both branches return the same stored descriptor, so the result does not depend on kind.
        switch (kind) {
            case 0:
                return (CollectionDescriptor) backing;
            default:
                return (CollectionDescriptor) backing;
        }
    }

    @Override
    public final Object createContainer() {
        switch (kind) {
            case 0:
                return new ArrayList();
            default:
                return new LinkedHashSet();
        }
    }

    @Override
    public final int sizeOf(Object obj) {
        // The argument is cast to this kind's container, so passing the other container type
        // throws ClassCastException.
        switch (kind) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                Objects.requireNonNull(arrayList);
                return arrayList.size();
            default:
                LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
                Objects.requireNonNull(linkedHashSet);
                return linkedHashSet.size();
        }
    }

    @Override
    public final Object unwrap(Object obj) {
        switch (kind) {
            case 0:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public final Object checkedCollection(Object obj) {
        switch (kind) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                Objects.requireNonNull(arrayList);
                return arrayList;
            default:
                LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
                Objects.requireNonNull(linkedHashSet);
                return linkedHashSet;
        }
    }

    @Override
    public final void insertAt(int i, Object obj, Object obj2) {
        switch (kind) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                Objects.requireNonNull(arrayList);
                // A list inserts at position i and shifts later elements, so i must lie between 0
                // and the current size.
                arrayList.add(i, obj2);
                return;
            default:
                LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
                Objects.requireNonNull(linkedHashSet);
                // A set ignores i and keeps insertion order. A duplicate element is not added
                // again, so the final size can be below the number of insertions.
                linkedHashSet.add(obj2);
                return;
        }
    }
}
