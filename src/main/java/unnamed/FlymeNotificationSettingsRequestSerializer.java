/*
 * A hand-written kotlinx serializer for a two-field request. A static block builds the descriptor
 * once. deserialize and serialize then walk elements 0 and 1 (email and enable_notifications)
 * through composite decoders and encoders. childSerializers lists the field serializers in that
 * same index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Serializer of FlymeNotificationSettingsRequest: {"email", "enable_notifications"}, both required. */
public final class FlymeNotificationSettingsRequestSerializer implements GeneratedSerializer {
    public static final FlymeNotificationSettingsRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FlymeNotificationSettingsRequestSerializer instance = new FlymeNotificationSettingsRequestSerializer();
        INSTANCE = instance;
        // Two elements are declared. Both are added with optional false, so the format treats each
        // as required.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                "com.quavolin.fusionupdater.data.remote.api.FlymeNotificationSettingsRequest", instance, 2);
        generated.addElement("email", false);
        generated.addElement("enable_notifications", false);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String email = null;
        boolean enable = false;
        int seen = 0;
        // Elements are read in whatever order the input gives them, until decodeElementIndex
        // reports the end with -1.
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                email = input.decodeStringElement(descriptor, 0);
                // The seen mask records presence: bit 1 for email, bit 2 for enable. For example,
                // input holding only enable_notifications gives seen 2 and email null.
                seen |= 1;
            } else if (index == 1) {
                enable = input.decodeBooleanElement(descriptor, 1);
                seen |= 2;
            } else {
                // Any index other than 0 or 1 is reported through unknownField, and no object is
                // built.
                SerializationErrors.unknownField(index);
                return null;
            }
        }
        // endStructure runs only after the loop reaches -1, which closes the structure opened by
        // beginStructure.
        input.endStructure(descriptor);
        return new FlymeNotificationSettingsRequest(seen, email, enable);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FlymeNotificationSettingsRequest request = (FlymeNotificationSettingsRequest) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Fields are encoded by index, 0 then 1, matching the descriptor's element order.
        output.encodeStringElement(descriptor, 0, request.email);
        output.encodeBooleanElement(descriptor, 1, request.enableNotifications);
        output.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
