/*
 * Carries the download-token answer and maps it to a structure of three elements. The serial names
 * are the snake_case keys download_token, expires_in and message. Companion.serializer() hands out
 * the single Serializer, which writes all three elements and reads any subset of them. Keys that
 * are not present leave an empty token, 0 and an empty message, so an answer missing the token key
 * looks the same as one with a blank token.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The answer of api/coloros/premium/download-token: {"download_token", "expires_in", "message"}.
 * A blank token means the account may not download.
 */
public final class DownloadTokenResponse {
    public static final Companion Companion = new Companion();
    public final String downloadToken;
    /**
     * Kept as the number read; nothing here turns it into a time.
     */
    public final long expiresIn;
    public final String message;

    public DownloadTokenResponse(String downloadToken, long expiresIn, String message) {
        this.downloadToken = downloadToken;
        this.expiresIn = expiresIn;
        this.message = message;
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
            // Passes itself to the descriptor; the names given here, not the field names, are the
            // keys read and written.
            descriptor = new PluginGeneratedSerialDescriptor("com.quavolin.fusionupdater.data.remote.model.DownloadTokenResponse", this, 3);
            descriptor.addElement("download_token", true);
            descriptor.addElement("expires_in", true);
            descriptor.addElement("message", true);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Element types in order 0 to 2: text, long, text.
            return new KSerializer[] {StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            DownloadTokenResponse response = (DownloadTokenResponse) value;
            CompositeEncoder out = encoder.beginStructure(descriptor);
            out.encodeStringElement(descriptor, 0, response.downloadToken);
            out.encodeLongElement(descriptor, 1, response.expiresIn);
            out.encodeStringElement(descriptor, 2, response.message);
            out.endStructure(descriptor);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            CompositeDecoder in = decoder.beginStructure(descriptor);
            // Values for keys the answer leaves out.
            String token = "";
            long expiresIn = 0L;
            String message = "";
            while (true) {
                int index = in.decodeElementIndex(descriptor);
                if (index == -1) {
                    break;
                }
                switch (index) {
                    case 0:
                        token = in.decodeStringElement(descriptor, 0);
                        break;
                    case 1:
                        expiresIn = in.decodeLongElement(descriptor, 1);
                        break;
                    case 2:
                        message = in.decodeStringElement(descriptor, 2);
                        break;
                    default:
                        // Thrown only when the decoder returns an index outside 0..2.
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            in.endStructure(descriptor);
            return new DownloadTokenResponse(token, expiresIn, message);
        }
    }
}
