// kotlinx's serializer.nullable for the app's serializers: null is written as a null mark, any
// other value by the wrapped serializer; the descriptor is the nullable form of the wrapped one.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NullableSerializer implements Serializer {
    public final KSerializer serializer;
    private final SerialDescriptor descriptor;

    public NullableSerializer(KSerializer serializer) {
        this.serializer = serializer;
        SerialDescriptor original = serializer.getDescriptor();
        this.descriptor = original.isNullable() ? original : new NullableDescriptor(DescriptorMarker.of(original));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void encode(Encoder encoder, Object value) {
        encoder.delegate.encodeNullableSerializableValue(serializer, value);
    }

    @Override
    public Object decode(UnitConverter decoder) {
        return ((Decoder) decoder).delegate.decodeNullableSerializableValue(serializer);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NullableSerializer && serializer.equals(((NullableSerializer) other).serializer);
    }

    @Override
    public int hashCode() {
        return serializer.hashCode();
    }
}
