/*
 * One shared serializer for boxed Integer values: it reuses the descriptor of the library's
 * built-in Int serializer, writes values through encodeInt and reads them back with intValue.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** Serializer of Int values (kotlin.Int), written and read as JSON numbers. */
public final class IntSerializer implements Serializer {
    public static final IntSerializer INSTANCE = new IntSerializer();
    private static final SerialDescriptor descriptor = BuiltinSerializersKt.serializer(kotlin.jvm.internal.IntCompanionObject.INSTANCE).getDescriptor();

    private IntSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void encode(Encoder encoder, Object value) {
        // This is an unboxing cast, so a non-Integer value throws ClassCastException and null
        // throws NullPointerException.
        encoder.encodeInt(((Integer) value));
    }

    @Override
    public Object decode(UnitConverter decoder) {
        return decoder.intValue();
    }
}
