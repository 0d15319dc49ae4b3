/*
 * Holds a segmented download's checkpoint and reads and writes it as a five-element structure
 * whose segments element is a list of DownloadSegment structures. The serializer always writes all
 * five elements. On reading it takes whatever elements are present and keeps blanks for absent
 * ones: empty strings, length 0 and an empty list. The class stores the values as given, without
 * relating the segments to contentLength.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The checkpoint of a segmented download, as its state file keeps it: the task key, the target
 * document, the total length and ETag the bytes belong to, and the segments with their progress.
 */
public final class DownloadState {
    public final String key;
    public final String contentUri;
    public final long contentLength;
    public final String etag;
    /**
     * The list is stored as passed, not copied, and its segments' downloaded counts can change, so
     * this state follows those changes.
     */
    public final List<DownloadSegment> segments;

    public DownloadState(String key, String contentUri, long contentLength, String etag, List<DownloadSegment> segments) {
        this.key = key;
        this.contentUri = contentUri;
        this.contentLength = contentLength;
        this.etag = etag;
        this.segments = segments;
    }

    public String getKey() {
        return key;
    }

    public String getContentUri() {
        return contentUri;
    }

    public long getContentLength() {
        return contentLength;
    }

    public String getEtag() {
        return etag;
    }

    public List<DownloadSegment> getSegments() {
        return segments;
    }

    public static KSerializer<DownloadState> serializer() {
        return Serializer.INSTANCE;
    }

    public static final class Serializer implements KSerializer<DownloadState> {
        public static final Serializer INSTANCE = new Serializer();
        private final PluginGeneratedSerialDescriptor descriptor;
        /**
         * Built once per serializer from DownloadSegment's serializer and used for element 4 in
         * both directions.
         */
        private final KSerializer<List<DownloadSegment>> segmentsSerializer = BuiltinSerializersKt.ListSerializer(DownloadSegment.serializer());

        private Serializer() {
            descriptor = new PluginGeneratedSerialDescriptor("com.quavolin.fusionupdater.feature.download.DownloadState", null, 5);
            // Every element is marked as having a default, so a structure missing any of them
            // still decodes.
            descriptor.addElement("key", true);
            descriptor.addElement("contentUri", true);
            descriptor.addElement("contentLength", true);
            descriptor.addElement("etag", true);
            descriptor.addElement("segments", true);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, DownloadState value) {
            DownloadState state = value;
            CompositeEncoder out = encoder.beginStructure(descriptor);
            // All five elements are written without a default check, so a saved state always
            // carries every field.
            out.encodeStringElement(descriptor, 0, state.key);
            out.encodeStringElement(descriptor, 1, state.contentUri);
            out.encodeLongElement(descriptor, 2, state.contentLength);
            out.encodeStringElement(descriptor, 3, state.etag);
            out.encodeSerializableElement(descriptor, 4, segmentsSerializer, state.segments);
            out.endStructure(descriptor);
        }

        @Override
        public DownloadState deserialize(Decoder decoder) {
            CompositeDecoder in = decoder.beginStructure(descriptor);
            // Values for absent elements; a missing etag reads as empty text, the same as one
            // saved empty.
            String key = "";
            String contentUri = "";
            long contentLength = 0L;
            String etag = "";
            List<DownloadSegment> segments = java.util.Collections.emptyList();
            while (true) {
                int element = in.decodeElementIndex(descriptor);
                if (element == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (element) {
                    case 0:
                        key = in.decodeStringElement(descriptor, 0);
                        break;
                    case 1:
                        contentUri = in.decodeStringElement(descriptor, 1);
                        break;
                    case 2:
                        contentLength = in.decodeLongElement(descriptor, 2);
                        break;
                    case 3:
                        etag = in.decodeStringElement(descriptor, 3);
                        break;
                    case 4:
                        // Passing null as the old value means the decoded list replaces the empty
                        // default instead of merging into it.
                        segments = in.decodeSerializableElement(descriptor, 4, segmentsSerializer, null);
                        break;
                    default:
                        // Reached only for an index outside 0..4.
                        throw new kotlinx.serialization.SerializationException("Unknown state element " + element);
                }
            }
            in.endStructure(descriptor);
            // Built from whatever was read, with no check on the values.
            return new DownloadState(key, contentUri, contentLength, etag, segments);
        }
    }
}
