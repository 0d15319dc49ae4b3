/*
 * Describes a serialized collection by handing BaseDescriptor the kotlinx descriptor built for the
 * element type, choosing the LinkedHashSet or ArrayList form by kind.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListClassDesc;
import kotlinx.serialization.internal.LinkedHashSetClassDesc;

/** Descriptor of a collection of elements: kind 1 an ArrayList, 2 a LinkedHashSet. */
public final class CollectionDescriptor extends BaseDescriptor {
    public final byte kind;

    public CollectionDescriptor(SerialDescriptor elementDescriptor, byte kind) {
        // Any kind other than 2, including 1 or 0, gets the ArrayList descriptor.
        super(kind == 2 ? new LinkedHashSetClassDesc(elementDescriptor) : new ArrayListClassDesc(elementDescriptor));
        this.kind = kind;
    }
}
