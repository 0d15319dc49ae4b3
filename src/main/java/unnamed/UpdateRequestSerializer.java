/*
 * Writes and reads an update request as a structure of two string elements, current_version at
 * index 0 and device_id at index 1. The static block creates the single INSTANCE and the
 * descriptor that all methods share. serialize, deserialize and childSerializers all follow that
 * element order, so a change to one must be matched in the others.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
public final class UpdateRequestSerializer implements GeneratedSerializer {

    public static final UpdateRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UpdateRequestSerializer obj = new UpdateRequestSerializer();
        INSTANCE = obj;
        // The serial name and element count 2 must agree with the two addElement calls; false
        // marks each element as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.fusionupdater.data.remote.api.UpdateRequest", obj, 2);
        serialDescriptor.addElement("current_version", false);
        serialDescriptor.addElement("device_id", false);
        descriptor = serialDescriptor;
    }

    /**
     * Reads fields until index -1. Bit 1 marks current_version as seen and bit 2 marks device_id,
     * and the mask goes to ColorOsUpdateRequest. Any other index goes to e.g and returns null.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String currentVersion = null;
        String deviceId = null;
        // Bit mask of the elements seen so far.
        byte b = 0;
        int i = 1;
        while (i != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                i = 0;
            } else if (index != 0) {
                if (index != 1) {
                    Errors.unknownField(index);
                    return null;
                }
                deviceId = composite.decodeStringElement(serialDescriptor, 1);
                b |= 2;
            } else {
                currentVersion = composite.decodeStringElement(serialDescriptor, 0);
                b = (byte) (b | 1);
            }
        }
        composite.endStructure(serialDescriptor);
        // Only the two low bits are passed. Example: input holding only device_id gives mask 2,
        // with currentVersion still null.
        return new ColorOsUpdateRequest(b & 3, currentVersion, deviceId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ColorOsUpdateRequest request = (ColorOsUpdateRequest) obj;
        request.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Both fields are always written, in descriptor order.
        composite.encodeStringElement(serialDescriptor, 0, request.currentVersion);
        composite.encodeStringElement(serialDescriptor, 1, request.deviceId);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One string serializer per element, in element order.
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }
}
