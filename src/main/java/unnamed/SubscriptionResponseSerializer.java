/*
 * Reads and writes DeviceInfo2 as a structure of three required string elements, device_name,
 * device_model and email, in that index order. The descriptor and INSTANCE are built once in the
 * static block. deserialize collects elements in whatever order the decoder reports them, and
 * serialize always writes all three in index order.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
public final class SubscriptionResponseSerializer implements GeneratedSerializer {
    public static final SubscriptionResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public SubscriptionResponseSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SubscriptionResponseSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        boolean reading = true;
        int seen = 0;
        String deviceName = null;
        String deviceModel = null;
        String email = null;

        while (reading) {
            // Reads until the decoder returns -1. Each known index stores its string and sets its
            // presence bit (1, 2 or 4). For example, a stream with email and then device_name
            // yields seen 5 and leaves deviceModel null, and that mask goes to the DeviceInfo2
            // constructor.
            int index = reader.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            email = reader.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }

                        // An index outside 0 to 2 is reported, and decoding ends with null without
                        // reaching endStructure.
                        Logger2.reportUnknownIndex(index);
                        return null;
                    }

                    deviceModel = reader.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    continue;
                }

                deviceName = reader.decodeStringElement(descriptor, 0);
                seen |= 1;
                continue;
            }

            reading = false;
        }

        reader.endStructure(descriptor);
        return new DeviceInfo2(seen, deviceName, deviceModel, email);
    }

    @Override
    public final Serializer[] childSerializers() {
        // One string serializer per element, in the same index order as the descriptor.
        Serializer[] serializers = new Serializer[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeviceInfo2 response = (DeviceInfo2)value;
        // A null value fails here, before any output is written.
        response.getClass();
        SerialDescriptor descriptor = SubscriptionResponseSerializer.descriptor;
        CompositeEncoder writer = encoder.beginStructure(descriptor);
        writer.encodeStringElement(descriptor, 0, response.deviceName);
        writer.encodeStringElement(descriptor, 1, response.deviceModel);
        writer.encodeStringElement(descriptor, 2, response.email);
        writer.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The descriptor receives this serializer instance and declares three elements. The false
        // flag marks each element as not optional, so all three are required.
        SubscriptionResponseSerializer serializer = new SubscriptionResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.quavolin.fusionupdater.data.remote.api.SubscriptionResponse", serializer, 3);
        builder.addElement("device_name", false);
        builder.addElement("device_model", false);
        builder.addElement("email", false);
        descriptor = builder;
    }
}
