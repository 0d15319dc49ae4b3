/*
 * Reads and writes DeviceInfo as a four-element structure through kotlinx's plugin-style
 * serializer API. Deserialize reads element indices until the end marker, sets one bit in seen for
 * each field it reads, and hands the mask to DeviceInfo's checking constructor, which throws
 * unless id, name and model were all present. Serialize writes all four elements in order,
 * device_name included.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Serializer of DeviceInfo: {"id", "name", "model", "device_name" (optional)}. */
public final class DeviceInfoSerializer implements GeneratedSerializer {
    public static final DeviceInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is set before the descriptor is built because the descriptor is given the
        // serializer instance.
        DeviceInfoSerializer instance = new DeviceInfoSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.quavolin.fusionupdater.data.model.DeviceInfo", instance, 4);
        generated.addElement("id", false);
        generated.addElement("name", false);
        generated.addElement("model", false);
        // device_name is the only element marked optional, so input may omit it; its bit 8 does
        // not take part in the required check.
        generated.addElement("device_name", true);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String id = null;
        String name = null;
        String model = null;
        String deviceName = null;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure index, which ends the loop.
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    id = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    model = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    deviceName = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                default:
                    // An index outside 0 to 3 is reported as an unknown field; the null return is
                    // reached only if that call returns.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        input.endStructure(descriptor);
        // For example, input with only id and model gives seen 1 | 4 = 5; 5 & 7 is not 7, so the
        // constructor throws.
        return new DeviceInfo(seen, id, name, model, deviceName);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        // Four string serializers, one per element in descriptor order.
        return new KSerializer[]{string, string, string, string};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeviceInfo device = (DeviceInfo) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, device.id);
        output.encodeStringElement(descriptor, 1, device.name);
        output.encodeStringElement(descriptor, 2, device.model);
        output.encodeStringElement(descriptor, 3, device.deviceName);
        output.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
