// A structure encoder as MapSerializer writes elements through it (kotlinx CompositeEncoder, obfuscated member
// names): v = encodeSerializableElement, c = endStructure.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public class o60 extends CompositeEncoder {
    public o60(kotlinx.serialization.encoding.CompositeEncoder delegate) {
        super(delegate);
    }

    public void v(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    public void c(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }
}
