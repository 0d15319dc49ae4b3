/*
 * Serializer for Short values with one shared instance and a primitive descriptor named
 * kotlin.Short. Decoding reads shortValue from the decoder, and encoding narrows any Number to a
 * short.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
public final class ShortSerializer implements Serializer {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Short", ByteKind.SHORT);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object decode(UnitConverter decoder) {
        return decoder.shortValue();
    }

    @Override
    public void encode(Encoder encoder, Object value) {
        // shortValue narrows out-of-range values by wrapping, so 40000 becomes -25536.
        int shortValue = ((Number) value).shortValue();
        short s = (short) shortValue;
        encoder.encodeShort(s);
    }
}
