/*
 * Singleton serializer that reuses kotlinx's built-in Long descriptor. Encode unboxes the value
 * into the encoder's long writer, and decode boxes the decoder's long.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** Serializer of Long values (kotlin.Long), written and read as JSON numbers. */
public final class LongSerializer implements Serializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    private static final SerialDescriptor descriptor = BuiltinSerializersKt.serializer(kotlin.jvm.internal.LongCompanionObject.INSTANCE).getDescriptor();

    private LongSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void encode(Encoder encoder, Object value) {
        // The cast and the unboxing throw on anything but a non-null Long.
        encoder.encodeLong(((Long) value));
    }

    @Override
    public Object decode(UnitConverter decoder) {
        return decoder.longValue();
    }
}
