/*
 * Serializer for an unsubscribe request with two required string fields, deviceName at index 0 and
 * email at index 1. encode writes both in order inside one structure. deserialize reads elements
 * in any order until the decoder reports the end, then hands the decoded values and a bit mask of
 * which were seen to the request constructor.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
public final class UnsubscribeDeviceRequestSerializer implements GeneratedSerializer {

    @Override
    public Serializer[] childSerializers() {
        Serializer[] serializers = new Serializer[2];
        // Both fields use the string serializer, one entry for each descriptor index.
        serializers[1] = serializers[0] = StringSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public void encode(Encoder encoder, Object value) {
        UnsubscribeDeviceRequest request = (UnsubscribeDeviceRequest)value;
        request.getClass();
        SerialDescriptor descriptor = UnsubscribeDeviceRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        output.encodeStringElement(descriptor, 0, request.deviceName);
        output.encodeStringElement(descriptor, 1, request.email);

        output.endStructure(descriptor);
    }



    public UnsubscribeDeviceRequestSerializer() {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UnsubscribeDeviceRequestSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int reading = 1;
        int seenFields = 0;
        String deviceName = null;
        String email = null;
        while (reading != 0) {
            int index = input.decodeElementIndex(descriptor);

            // -1 is the decoder's signal that no elements are left.
            if (index == -1) {
                reading = 0;
            } else if (index != 0) {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 goes to Logger2.throwUnknownIndex.
                    Logger2.throwUnknownIndex(index);
                    return null;
                }
                email = input.decodeStringElement(descriptor, 1);
                seenFields |= 2;
            } else {
                deviceName = input.decodeStringElement(descriptor, 0);
                seenFields |= 1;
            }
        }

        input.endStructure(descriptor);
        // Example: input with only an email sets the mask to 2 and leaves deviceName null.
        return new UnsubscribeDeviceRequest(seenFields, deviceName, email);
    }



    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * INSTANCE is declared before the descriptor, so it is already set when the static block
     * passes it to the descriptor.
     */
    public static final UnsubscribeDeviceRequestSerializer INSTANCE = new UnsubscribeDeviceRequestSerializer();
    private static final SerialDescriptor descriptor;
    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.quavolin.fusionupdater.data.remote.api.FlymeUnsubscribeDeviceRequest", INSTANCE, 2);
        // false marks each element as not optional.
        generated.addElement("deviceName", false);
        generated.addElement("email", false);
        descriptor = generated;
    }
}
