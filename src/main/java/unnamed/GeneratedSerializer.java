package unnamed;

/**
 * Serializer of a model class, as the serialization plugin generates it: a kotlinx
 * GeneratedSerializer (its descriptor is a PluginGeneratedSerialDescriptor that asks it for
 * childSerializers) that is also one of the app's Serializers. A model serializer implements
 * either decode or deserialize, and either encode or serialize; each name hands on to the other.
 */
public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer, Serializer, EntitySerializer {
    @Override
    default Object decode(UnitConverter decoder) {
        return deserialize(Decoder.of(decoder));
    }

    default Object deserialize(Decoder decoder) {
        return decode((UnitConverter) decoder);
    }

    @Override
    default void encode(Encoder encoder, Object value) {
        serialize(encoder, value);
    }

    default void serialize(Encoder encoder, Object value) {
        encode(encoder, value);
    }
}
