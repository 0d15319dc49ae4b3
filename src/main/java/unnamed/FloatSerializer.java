/*
 * Encodes and decodes a Kotlin Float through the app's Serializer interface, reusing the built-in
 * Float descriptor. Decode reads floatValue from the UnitConverter, and encode unboxes its
 * argument, so anything other than a Float throws ClassCastException.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** Serializer of Float values (kotlin.Float). */
public final class FloatSerializer implements Serializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    private static final SerialDescriptor descriptor = BuiltinSerializersKt.serializer(kotlin.jvm.internal.FloatCompanionObject.INSTANCE).getDescriptor();

    private FloatSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void encode(Encoder encoder, Object value) {
        encoder.encodeFloat(((Float) value));
    }

    @Override
    public Object decode(UnitConverter decoder) {
        return decoder.floatValue();
    }
}
