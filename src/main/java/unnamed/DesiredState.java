package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/**
 * What the user wants of a download task: RUNNING, PAUSED or REMOVED. PAUSED is the same constant
 * as the status DownloadStatus2.PAUSED, so a task paused by either name compares equal; RUNNING
 * and REMOVED are the constants of Value.
 */
public interface DesiredState {
    Value RUNNING = Value.RUNNING;
    DownloadStatus2 PAUSED = DownloadStatus2.PAUSED;
    Value REMOVED = Value.REMOVED;

    /** The stored form: the constant's name. */
    KSerializer SERIALIZER = new NameSerializer();

    int ordinal();

    String name();

    /** The desired states that are no download status. */
    enum Value implements DownloadStatus, DesiredState {
        RUNNING,
        REMOVED
    }

    /** The desired state by its name; null for a name that is none. */
    static DesiredState valueOf(String name) {
        if ("PAUSED".equals(name)) {
            return PAUSED;
        }
        for (Value value : Value.values()) {
            if (value.name().equals(name)) {
                return value;
            }
        }
        return null;
    }

    /** Writes a desired state as its name and reads it back. */
    final class NameSerializer implements KSerializer {
        private final SerialDescriptor descriptor =
                SerialDescriptorsKt.PrimitiveSerialDescriptor("com.quavolin.fusionupdater.feature.download.DesiredState", PrimitiveKind.STRING.INSTANCE);

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            encoder.encodeString(((DesiredState) value).name());
        }

        @Override
        public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            String name = decoder.decodeString();
            DesiredState state = DesiredState.valueOf(name);
            if (state == null) {
                throw new kotlinx.serialization.SerializationException(name + " is not a valid desired state");
            }
            return state;
        }
    }
}
