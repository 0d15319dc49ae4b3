/*
 * Carries an email and a notification switch, and converts them with kotlinx.serialization.
 * Companion hands out the single Serializer, whose descriptor lists email at index 0 and
 * enable_notifications at index 1, both required. serialize writes the two elements in that order.
 * deserialize accepts them in any order, records each index it sees in a bit mask, and fails
 * unless both arrived.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** The body of api/coloros/subscriptions/notification-settings: {"email", "enable_notifications"}. */
public final class NotificationSettingsRequest {
    public static final Companion Companion = new Companion();
    public final String email;
    public final boolean enableNotifications;

    public NotificationSettingsRequest(String email, boolean enableNotifications) {
        this.email = email;
        this.enableNotifications = enableNotifications;
    }

    public static final class Companion {
        public Serializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private final PluginGeneratedSerialDescriptor descriptor;

        private Serializer() {
            // The element count 2 must match the two addElement calls, and false marks each
            // element as not optional.
            descriptor = new PluginGeneratedSerialDescriptor("com.quavolin.fusionupdater.data.remote.model.NotificationSettingsRequest", this, 2);
            descriptor.addElement("email", false);
            descriptor.addElement("enable_notifications", false);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Child serializers are listed in element order: a String for index 0 and a Boolean
            // for index 1.
            return new KSerializer[] {StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            NotificationSettingsRequest request = (NotificationSettingsRequest) value;
            CompositeEncoder out = encoder.beginStructure(descriptor);
            out.encodeStringElement(descriptor, 0, request.email);
            out.encodeBooleanElement(descriptor, 1, request.enableNotifications);
            out.endStructure(descriptor);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            CompositeDecoder in = decoder.beginStructure(descriptor);
            String email = null;
            boolean enable = false;
            // Bit i is set when element i is decoded: email sets 1, enable_notifications sets 2,
            // and both together give 3.
            int seen = 0;
            while (true) {
                int index = in.decodeElementIndex(descriptor);
                // -1 is the decoder's end-of-structure index, the value kotlinx.serialization
                // calls DECODE_DONE.
                if (index == -1) {
                    break;
                }
                if (index == 0) {
                    email = in.decodeStringElement(descriptor, 0);
                } else if (index == 1) {
                    enable = in.decodeBooleanElement(descriptor, 1);
                } else {
                    // Any other index lies outside the descriptor, and decoding stops here.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                // A repeated element just overwrites the earlier value, because its mask bit is
                // already set.
                seen |= 1 << index;
            }
            in.endStructure(descriptor);
            if (seen != 3) {
                // Names one missing field. Seen 1 (only email) reports enable_notifications. Seen
                // 0 or 2 reports email, so when both are absent only email is named.
                throw new kotlinx.serialization.MissingFieldException(seen == 1 ? "enable_notifications" : "email",
                        descriptor.getSerialName());
            }
            return new NotificationSettingsRequest(email, enable);
        }
    }
}
