package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * decode and encode must follow the element layout of getDescriptor().
 */
public interface Serializer extends KSerializer {
    Object decode(UnitConverter unitConverter);

    void encode(Encoder encoder, Object obj);

    SerialDescriptor getDescriptor();

    /** kotlinx entry point: the format's encoder is wrapped in the app's Encoder. */
    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        encode(Encoder.of(encoder), value);
    }

    /** kotlinx entry point: the format's decoder is wrapped in the app's Decoder. */
    @Override
    default Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return decode(Decoder.of(decoder));
    }
}
