package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumsKt;

/**
 * One of the app's Serializers made from a kotlinx KSerializer (enum, list, polymorphic ...): the
 * kotlinx serializer does the work on the format encoder or decoder the app's wrappers carry.
 */
public final class SerializerAdapter implements Serializer {
    public final KSerializer serializer;

    public SerializerAdapter(KSerializer serializer) {
        this.serializer = serializer;
    }

    /** The serializer of an enum class: each constant is written and read by its name. */
    public static SerializerAdapter forEnum(Class enumClass) {
        return new SerializerAdapter(EnumsKt.createSimpleEnumSerializer(enumClass.getName(),
                (Enum[]) enumClass.getEnumConstants()));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void encode(Encoder encoder, Object value) {
        encoder.delegate.encodeSerializableValue(serializer, value);
    }

    @Override
    public Object decode(UnitConverter decoder) {
        return Decoder.of(decoder).delegate.decodeSerializableValue(serializer);
    }
}
