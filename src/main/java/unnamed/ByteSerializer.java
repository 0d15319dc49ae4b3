/*
 * Serializer for Byte values, shared through INSTANCE, with one static primitive descriptor named
 * kotlin.Byte.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
public final class ByteSerializer implements Serializer {

    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Byte", ByteKind.INSTANCE);

    @Override
    public void encode(Encoder encoder, Object value) {
        // Any Number is narrowed with byteValue, so an input of 300 is written as 44.
        encoder.writeByte(((Number) value).byteValue());
    }

    @Override
    public Object decode(UnitConverter decoder) {
        return decoder.byteValue();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
