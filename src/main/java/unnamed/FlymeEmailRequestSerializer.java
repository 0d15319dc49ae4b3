/*
 * Serializer for a one-element structure whose only element, email, is a required string.
 * deserialize reads it into a SettingsRequest, and serialize writes a SettingsRequest's email
 * back. Both use one descriptor built once in the static block.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
public final class FlymeEmailRequestSerializer implements GeneratedSerializer {
    public static final FlymeEmailRequestSerializer INSTANCE = new FlymeEmailRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("com.quavolin.fusionupdater.data.remote.api.FlymeEmailRequest", INSTANCE, 1);
        // false marks email as not optional.
        plugin.addElement("email", false);
        descriptor = plugin;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor json = descriptor;

        CompositeDecoder compositeDecoder = decoder.beginStructure(json);
        int bits = 1;
        int seen = 0;
        String email = null;

        // Reads elements until decodeElementIndex returns -1. Index 0 stores email and sets bit 0
        // of seen, and any other index is passed to Errors.unknownField.
        while (bits != 0) {
            int elementIndex = compositeDecoder.decodeElementIndex(json);
            if (elementIndex != -1) {
                if (elementIndex == 0) {
                    email = compositeDecoder.decodeStringElement(json, 0);
                    seen = 1;
                    continue;
                }
                Errors.unknownField(elementIndex);
                return null;
            }
            bits = 0;
        }

        compositeDecoder.endStructure(json);

        // seen stays 0 when no email element arrived, and it is passed along with a null email; a
        // repeated email keeps the last value read.
        return new SettingsRequest(email, seen);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SettingsRequest email = (SettingsRequest) obj;
        // A null object fails here with NullPointerException before any encoding starts.
        email.getClass();

        SerialDescriptor json = descriptor;
        CompositeEncoder structure = encoder.beginStructure(json);

        structure.encodeStringElement(json, 0, email.email);
        structure.endStructure(json);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
