/*
 * Adapts VersionInfo's companion serializer as a KSerializer. Each member looks that serializer up
 * through delegate() and hands the descriptor, decoding and encoding on to it, so values are
 * written and read exactly as VersionInfo's own serializer does.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** The serializer of the VersionInfo a VersionInfo2 carries (VersionInfo's own serializer). */
public final class VersionInfoHolder implements KSerializer {
    /**
     * Looked up again on every call; no serializer is held in a field.
     */
    private KSerializer delegate() {
        return VersionInfo.Companion.serializer();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate().getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeSerializableValue((DeserializationStrategy) delegate());
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeSerializableValue((SerializationStrategy) delegate(), value);
    }
}
