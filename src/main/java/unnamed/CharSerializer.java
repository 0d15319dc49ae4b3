/*
 * Serializes kotlin.Char through Encoder.encodeChar and reads it back with the decoder's
 * charValue, under one shared descriptor built at class load.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
public final class CharSerializer implements Serializer {
    public static final CharSerializer INSTANCE = new CharSerializer();
    public static final PrimitiveSerialDescriptor descriptor;

    static {
        PrimitiveSerialDescriptor str = new PrimitiveSerialDescriptor("kotlin.Char", ByteKind.KIND_E);
        descriptor = str;
    }

    @Override
    public final void encode(Encoder encoder, Object value) {
        // The value must be a Character; anything else fails the cast.
        encoder.encodeChar(((Character) value).charValue());
    }

    @Override
    public final Object decode(UnitConverter decoder) {
        return decoder.charValue();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
