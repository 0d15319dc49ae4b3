// A structure decoder as MapSerializer reads elements through it (kotlinx CompositeDecoder, obfuscated member
// names): y = decodeSerializableElement, m = decodeElementIndex.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public class n60 extends CompositeDecoder {
    public n60(kotlinx.serialization.encoding.CompositeDecoder delegate) {
        super(delegate);
    }

    public Object y(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue) {
        return decodeSerializableElement(descriptor, index, serializer, previousValue);
    }

    public int m(SerialDescriptor descriptor) {
        return decodeElementIndex(descriptor);
    }
}
