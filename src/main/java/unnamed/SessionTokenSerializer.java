/*
 * Converts SessionToken to and from a six-element structure through kotlinx.serialization's
 * Decoder and Encoder. The static block builds the single shared instance and a descriptor that
 * lists the element names in index order. deserialize, serialize and childSerializers all rely on
 * that same order: String, Long, String, Long, String, String.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer of SessionToken, the server's session answer:
 * {"token", "expires_in", "refresh_token", "refresh_expires_in", "email", "session_id"}, all
 * required; the two lifetimes are in seconds.
 */
public final class SessionTokenSerializer implements GeneratedSerializer {
    public static final SessionTokenSerializer INSTANCE;
    /**
     * Element indexes 0 to 5 follow the addElement order below. The false argument marks each
     * element as not optional.
     */
    private static final SerialDescriptor descriptor;

    static {
        SessionTokenSerializer instance = new SessionTokenSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor generated =
                new PluginGeneratedSerialDescriptor("com.quavolin.fusionupdater.data.remote.security.UserSessionResponse", instance, 6);
        generated.addElement("token", false);
        generated.addElement("expires_in", false);
        generated.addElement("refresh_token", false);
        generated.addElement("refresh_expires_in", false);
        generated.addElement("email", false);
        generated.addElement("session_id", false);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String token = null;
        long expiresIn = 0L;
        String refreshToken = null;
        long refreshExpiresIn = 0L;
        String email = null;
        String sessionId = null;
        // seen keeps one bit per decoded element: token 1, expires_in 2, refresh_token 4,
        // refresh_expires_in 8, email 16, session_id 32. A complete object gives 63, and the mask
        // is passed to SessionToken along with the values.
        int seen = 0;
        while (true) {
            // -1 is CompositeDecoder.DECODE_DONE, returned when no elements remain. An element
            // never read keeps its start value (null or 0) and leaves its bit clear.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    token = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    expiresIn = input.decodeLongElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    refreshToken = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    refreshExpiresIn = input.decodeLongElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    email = input.decodeStringElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    sessionId = input.decodeStringElement(descriptor, 5);
                    seen |= 32;
                    break;
                default:
                    // An index outside 0 to 5 is reported through SerializationErrors.unknownField
                    // and no object is built.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        // Closes the structure only after every element has been read.
        input.endStructure(descriptor);
        return new SessionToken(seen, expiresIn, refreshExpiresIn, token, refreshToken, email, sessionId);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        LongSerializer number = LongSerializer.INSTANCE;
        // The order must match the descriptor indexes: strings at 0, 2, 4 and 5, longs at 1 and 3.
        return new KSerializer[]{string, number, string, number, string, string};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SessionToken session = (SessionToken) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Every element is written, in index order, with the same typed calls that deserialize
        // reads back.
        output.encodeStringElement(descriptor, 0, session.token);
        output.encodeLongElement(descriptor, 1, session.expiresIn);
        output.encodeStringElement(descriptor, 2, session.refreshToken);
        output.encodeLongElement(descriptor, 3, session.refreshExpiresIn);
        output.encodeStringElement(descriptor, 4, session.email);
        output.encodeStringElement(descriptor, 5, session.sessionId);
        output.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
