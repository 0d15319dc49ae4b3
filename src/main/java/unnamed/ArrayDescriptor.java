// kotlinx.serialization's PrimitiveArrayDescriptor: the descriptor of a primitive array ("kotlin.FloatArray", ...),
// a list of its element descriptor.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PrimitiveArrayDescriptor;

public final class ArrayDescriptor extends BaseDescriptor {
    public ArrayDescriptor(SerialDescriptor elementDescriptor) {
        super(new PrimitiveArrayDescriptor(elementDescriptor));
    }
}
