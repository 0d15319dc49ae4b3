/*
 * Encodes and decodes a FileDownloadCheckpoint with kotlinx.serialization as a five-element
 * structure: resource id, target URI, total size, etag and block list, in that index order. The
 * static descriptor fixes the names and indices. serialize writes each field at its index.
 * deserialize accepts elements in whatever order the decoder reports them and records each one in
 * a bit mask. childSerializers lists the element serializers in the same index order, and all
 * three methods take the block list's serializer lazily from
 * FileDownloadCheckpoint.lazySerializers slot 4.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.List;

public final class FileDownloadCheckpointSerializer implements GeneratedSerializer {
    /**
     * Static initializers run in textual order, so INSTANCE already exists when the static block
     * below passes it to the descriptor.
     */
    public static final FileDownloadCheckpointSerializer INSTANCE = new FileDownloadCheckpointSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 5 must match the addElement calls below and the indices used by
        // serialize, deserialize and childSerializers.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.quavolin.fusionupdater.feature.download.FileDownloadCheckpoint", INSTANCE, 5);
        // The false argument marks the element as not optional, so every one of the five elements
        // is required.
        generated.addElement("resourceId", false);
        generated.addElement("targetUri", false);
        generated.addElement("totalSize", false);
        generated.addElement("etag", false);
        generated.addElement("blocks", false);
        descriptor = generated;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FileDownloadCheckpoint checkpoint = (FileDownloadCheckpoint) value;
        SerialDescriptor descriptor = FileDownloadCheckpointSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] serializers = FileDownloadCheckpoint.lazySerializers;
        output.encodeStringElement(descriptor, 0, checkpoint.resourceId);
        output.encodeStringElement(descriptor, 1, checkpoint.targetUri);
        output.encodeLongElement(descriptor, 2, checkpoint.totalSize);
        output.encodeStringElement(descriptor, 3, checkpoint.etag);
        // Only slot 4 of lazySerializers is read, and it is resolved when the block list is
        // written.
        output.encodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), checkpoint.blocks);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = FileDownloadCheckpointSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] serializers = FileDownloadCheckpoint.lazySerializers;
        // Bit mask of decoded elements: bit n is set when element n arrives, so all five together
        // give 0x1F. The mask goes to the checkpoint constructor along with the values.
        int seen = 0;
        String resourceId = null;
        String targetUri = null;
        String etag = null;
        List blocks = null;
        // These defaults remain when an element never arrives, which leaves null or 0 for the
        // constructor.
        long totalSize = 0L;
        boolean decoding = true;
        // Reads elements until the decoder reports the end of the structure
        while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure index.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    resourceId = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    targetUri = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    totalSize = input.decodeLongElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    etag = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    // The blocks decoded so far are passed as the previous value, so a repeated
                    // element is decoded against them.
                    blocks = (List) input.decodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), blocks);
                    seen |= 0x10;
                    break;
                // Any index outside 0–4 goes to SerializationErrors.unknownField, and the method
                // then returns before endStructure.
                default:
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        input.endStructure(descriptor);
        return new FileDownloadCheckpoint(seen, totalSize, resourceId, targetUri, etag, blocks);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = FileDownloadCheckpoint.lazySerializers;
        // The order must match the descriptor's indices; for example, index 2 (totalSize) gets the
        // long serializer.
        Object[] result = new KSerializer[5];
        StringSerializer string = StringSerializer.INSTANCE;
        result[0] = string;
        result[1] = string;
        result[2] = LongSerializer.INSTANCE;
        result[3] = string;
        result[4] = serializers[4].getValue();
        return (KSerializer[]) result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
