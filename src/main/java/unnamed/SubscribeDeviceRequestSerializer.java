/*
 * Serializer for a subscription request with four elements: an optional device name, an optional
 * list of device names, a required email and an optional notification flag. The static block
 * builds the single INSTANCE and the shared descriptor, and decode and encode both address
 * elements by the descriptor indexes 0 to 3. The list element uses the serializer held lazily in
 * SubscribeDeviceRequest.childSerializers at index 1. Decode records which elements arrived in a
 * bit mask that is passed to the request's constructor.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.List;

public final class SubscribeDeviceRequestSerializer implements GeneratedSerializer {

    private static final SerialDescriptor descriptor;

    public static final SubscribeDeviceRequestSerializer INSTANCE;

    static {
        SubscribeDeviceRequestSerializer subscribeDeviceRequestSerializer = new SubscribeDeviceRequestSerializer();
        INSTANCE = subscribeDeviceRequestSerializer;
        // The element count 4 must match the four addElement calls below, and their order fixes
        // the indexes 0 to 3 used in decode and encode.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.quavolin.fusionupdater.data.remote.api.SubscribeDeviceRequest", subscribeDeviceRequestSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("device_name", true);
        pluginGeneratedSerialDescriptor.addElement("device_names", true);
        // email is the only element added as not optional; the other three may be absent from the
        // input.
        pluginGeneratedSerialDescriptor.addElement("email", false);
        pluginGeneratedSerialDescriptor.addElement("enable_notifications", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // unnamed.GeneratedSerializer
    public final Serializer[] childSerializers() {
        Lazy[] childSerializerArr = SubscribeDeviceRequest.childSerializers;
        // Order matches the descriptor indexes; the three optional elements get nullable
        // serializers, while email gets the plain string serializer.
        return new Serializer[]{CollectionUtils.nullable(StringSerializer.INSTANCE), CollectionUtils.nullable((Serializer) childSerializerArr[1].getValue()), StringSerializer.INSTANCE, CollectionUtils.nullable(BooleanSerializer.INSTANCE)};
    }

    @Override // unnamed.GeneratedSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.GeneratedSerializer
    public final Object decode(UnitConverter decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.toPixelSize(descriptor2);
        Lazy[] childSerializerArr = SubscribeDeviceRequest.childSerializers;
        // Bit mask of elements seen, in index order: 1, 2, 4 and 8. Example: input holding only
        // device_name and email ends with i = 1 | 4 = 5.
        int i = 0;
        boolean z = true;
        String deviceName = null;
        List deviceNames = null;
        String email = null;
        Boolean enableNotifications = null;
        while (z) {
            int iDecodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 means no elements remain and ends the loop; elements may come in any order, and a
            // repeated index is decoded again with the previous value passed in.
            if (iDecodeElementIndex == -1) {
                z = false;
            } else if (iDecodeElementIndex == 0) {
                deviceName = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, deviceName);
                i |= 1;
            } else if (iDecodeElementIndex == 1) {
                deviceNames = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 1, (Serializer) childSerializerArr[1].getValue(), deviceNames);
                i |= 2;
            } else if (iDecodeElementIndex == 2) {
                email = beginStructure.decodeStringElement(descriptor2, 2);
                i |= 4;
            } else if (iDecodeElementIndex == 3) {
                enableNotifications = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 3, BooleanSerializer.INSTANCE, enableNotifications);
                i |= 8;
            } else {
                // An index outside 0 to 3 is reported and decode returns null at once, without
                // calling endStructure.
                Logger2.reportUnknownIndex(iDecodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Elements never seen stay null here; the mask tells the constructor which ones were
        // present.
        return new SubscribeDeviceRequest(i, deviceName, deviceNames, email, enableNotifications);
    }

    @Override // unnamed.GeneratedSerializer
    public final void encode(Encoder encoder, Object value) {
        SubscribeDeviceRequest value2 = (SubscribeDeviceRequest) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        Lazy[] childSerializerArr = SubscribeDeviceRequest.childSerializers;
        // An optional element is written only when the encoder asks for defaults or the value is
        // non-null, so a null device name is normally left out of the output.
        if (beginStructure.shouldEncodeElementDefault(descriptor2) || value2.deviceName != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, value2.deviceName);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2) || value2.deviceNames != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, (Serializer) childSerializerArr[1].getValue(), value2.deviceNames);
        }
        // Written every time, because email is the one element that is not optional.
        beginStructure.encodeStringElement(descriptor2, 2, value2.email);
        if (beginStructure.shouldEncodeElementDefault(descriptor2) || value2.enableNotifications != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 3, BooleanSerializer.INSTANCE, value2.enableNotifications);
        }
        beginStructure.endStructure(descriptor2);
    }
}
