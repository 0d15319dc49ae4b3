/*
 * Adapts Boolean values to the app's Serializer interface, reusing the descriptor of the kotlinx
 * built-in Boolean serializer. Encoding unboxes the value into encodeBoolean, and decoding returns
 * the decoder's isEnabled value.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** Serializer of Boolean values (kotlin.Boolean). */
public final class BooleanSerializer implements Serializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    /**
     * Fetched once when the class loads, so every call returns the same descriptor as the
     * library's own Boolean serializer.
     */
    private static final SerialDescriptor descriptor = BuiltinSerializersKt.serializer(kotlin.jvm.internal.BooleanCompanionObject.INSTANCE).getDescriptor();

    private BooleanSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void encode(Encoder encoder, Object value) {
        // A non-Boolean value fails the cast with ClassCastException, and a null value throws
        // NullPointerException when unboxed.
        encoder.encodeBoolean(((Boolean) value));
    }

    @Override
    public Object decode(UnitConverter decoder) {
        return decoder.isEnabled();
    }
}
