// Descriptor helpers of the serialization runtime: the element names of a descriptor, collected once.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class BasePrimitiveKt {
    private BasePrimitiveKt() {
    }

    /** The names of the descriptor's elements, in element order. */
    public static Set collectNames(SerialDescriptor descriptor) {
        Set names = new LinkedHashSet();
        int count = descriptor.getElementsCount();
        for (int i = 0; i < count; i++) {
            names.add(descriptor.getElementName(i));
        }
        return names;
    }
}
