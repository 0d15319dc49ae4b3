/*
 * Converts a stored user session to and from kotlinx.serialization formats as a six-element
 * structure: four strings (token, refresh token, email, session id) and two longs (expiry times).
 * The descriptor built once in the static block fixes element names and indices 0 to 5.
 * Deserialize, serialize and childSerializers all rely on that same order. Deserialization accepts
 * elements in any order and records which ones appeared in a bit mask handed to the StoredSession
 * constructor.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
public final class StoredSessionSerializer implements GeneratedSerializer {

    /**
     * Single shared instance, also passed to the descriptor as its owning serializer.
     */
    public static final StoredSessionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StoredSessionSerializer instance = new StoredSessionSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor generatedDescriptor =
                new PluginGeneratedSerialDescriptor("com.quavolin.fusionupdater.data.remote.security.UserSessionStore.StoredSession", instance, 6);
        // Elements are added as required (isOptional false), and the add order sets the indices 0
        // to 5 used throughout this class.
        generatedDescriptor.addElement("token", false);
        generatedDescriptor.addElement("refreshToken", false);
        generatedDescriptor.addElement("email", false);
        generatedDescriptor.addElement("sessionId", false);
        generatedDescriptor.addElement("expiresAt", false);
        generatedDescriptor.addElement("refreshExpiresAt", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = StoredSessionSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Longs default to 0 and strings to null when an element never appears in the input.
        long expiresAt = 0L;
        long refreshExpiresAt = 0L;
        String token = null;
        String refreshToken = null;
        String email = null;
        String sessionId = null;
        // One bit per element that was present in the input
        int bitMask = 0;
        boolean reading = true;
        while (reading) {
            // The decoder reports -1 (DECODE_DONE) once the structure has no more elements.
            int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
            switch (elementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    token = compositeDecoder.decodeStringElement(descriptor, 0);
                    // Bits 1, 2, 4, 8, 16 and 32 mark elements 0 to 5; a full input gives mask 63,
                    // while an input lacking only email gives 59.
                    bitMask |= 1;
                    break;
                case 1:
                    refreshToken = compositeDecoder.decodeStringElement(descriptor, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    email = compositeDecoder.decodeStringElement(descriptor, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    sessionId = compositeDecoder.decodeStringElement(descriptor, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    expiresAt = compositeDecoder.decodeLongElement(descriptor, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    refreshExpiresAt = compositeDecoder.decodeLongElement(descriptor, 5);
                    bitMask |= 32;
                    break;
                default:
                    // An index outside 0 to 5 is passed to SerializationErrors.unknownField, and
                    // decoding stops with null without calling endStructure.
                    SerializationErrors.unknownField(elementIndex);
                    return null;
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new StoredSession(bitMask, expiresAt, refreshExpiresAt, token, refreshToken, email, sessionId);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializer order matches the element indices: strings at 0 to 3, longs at 4 and 5.
        KSerializer[] childSerializers = new KSerializer[6];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        childSerializers[0] = stringSerializer;
        childSerializers[1] = stringSerializer;
        childSerializers[2] = stringSerializer;
        childSerializers[3] = stringSerializer;
        childSerializers[4] = LongSerializer.INSTANCE;
        childSerializers[5] = LongSerializer.INSTANCE;
        return childSerializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StoredSession session = (StoredSession) value;
        // Dereferencing the cast value makes a null session fail here, before the structure is
        // begun.
        session.getClass();
        SerialDescriptor descriptor = StoredSessionSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, session.token);
        compositeEncoder.encodeStringElement(descriptor, 1, session.refreshToken);
        compositeEncoder.encodeStringElement(descriptor, 2, session.email);
        compositeEncoder.encodeStringElement(descriptor, 3, session.sessionId);
        compositeEncoder.encodeLongElement(descriptor, 4, session.expiresAt);
        compositeEncoder.encodeLongElement(descriptor, 5, session.refreshExpiresAt);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
