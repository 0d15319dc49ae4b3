/*
 * Converts an OperationGroup to a four-element structure and back with kotlinx.serialization, with
 * each extent going through the nested two-element serializer. The order of the addElement calls
 * binds element names to indexes 0 to 3, and both directions address elements only by those
 * indexes. serialize writes them in index order, while deserialize accepts any order. encode and
 * decode unwrap the app's own encoder and decoder to their kotlinx delegates, so both entry points
 * produce one format.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The JSON form of a partition's operations that a partition:// URL carries:
 * {"type", "data_offset", "data_length", "dst_extents": [{"start_block", "num_blocks"}]}
 * (OperationGroup values; PartitionDownloader reads them back).
 */
public final class PartitionOperationSerializer implements TypeSerializer {
    /**
     * Shared single instance; the constructor is private.
     */
    public static final PartitionOperationSerializer INSTANCE = new PartitionOperationSerializer();

    private final PluginGeneratedSerialDescriptor descriptor;
    /**
     * dst_extents is a list, and ExtentSerializer reads and writes each of its items.
     */
    private final KSerializer<List<OperationRange>> extents = BuiltinSerializersKt.ListSerializer(ExtentSerializer.INSTANCE);

    private PartitionOperationSerializer() {
        // The count 4 must equal the addElement calls below; their order fixes the indexes used in
        // serialize and deserialize.
        descriptor = new PluginGeneratedSerialDescriptor("com.quavolin.fusionupdater.feature.download.PartitionOperation", null, 4);
        // false marks the element as not optional in the descriptor.
        descriptor.addElement("type", false);
        descriptor.addElement("data_offset", false);
        descriptor.addElement("data_length", false);
        descriptor.addElement("dst_extents", false);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void encode(Encoder encoder, Object value) {
        serialize(encoder.delegate, value);
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        OperationGroup operation = (OperationGroup) value;
        kotlinx.serialization.encoding.CompositeEncoder out = encoder.beginStructure(descriptor);
        out.encodeIntElement(descriptor, 0, operation.getType());
        out.encodeLongElement(descriptor, 1, operation.getDataOffset());
        out.encodeLongElement(descriptor, 2, operation.getDataLength());
        // Encoded through the list serializer, so extents keep their list order.
        out.encodeSerializableElement(descriptor, 3, extents, operation.getDataExtents());
        out.endStructure(descriptor);
    }

    @Override
    public Object decode(UnitConverter decoder) {
        return deserialize(((Decoder) decoder).delegate);
    }

    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.encoding.CompositeDecoder in = decoder.beginStructure(descriptor);
        // An element absent from the input keeps these starting values: 0, 0, 0 and an empty list.
        int type = 0;
        long dataOffset = 0L;
        long dataLength = 0L;
        List<OperationRange> ranges = new ArrayList<>();
        while (true) {
            // Elements arrive by index until DECODE_DONE; if one index comes twice, the later
            // value wins.
            int index = in.decodeElementIndex(descriptor);
            if (index == kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    type = in.decodeIntElement(descriptor, 0);
                    break;
                case 1:
                    dataOffset = in.decodeLongElement(descriptor, 1);
                    break;
                case 2:
                    dataLength = in.decodeLongElement(descriptor, 2);
                    break;
                case 3:
                    // previousValue is null, so the decoded list replaces the empty default rather
                    // than merging with it.
                    ranges = in.decodeSerializableElement(descriptor, 3, extents, null);
                    break;
                default:
                    // Any index besides 0 to 3 throws UnknownFieldException.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        in.endStructure(descriptor);
        return new OperationGroup(type, dataOffset, dataLength, ranges);
    }

    /** {"start_block", "num_blocks"} */
    static final class ExtentSerializer implements KSerializer<OperationRange> {
        static final ExtentSerializer INSTANCE = new ExtentSerializer();
        private final PluginGeneratedSerialDescriptor descriptor;

        private ExtentSerializer() {
            // Two elements: start_block at index 0 and num_blocks at index 1.
            descriptor = new PluginGeneratedSerialDescriptor("com.quavolin.fusionupdater.feature.download.Extent", null, 2);
            descriptor.addElement("start_block", false);
            descriptor.addElement("num_blocks", false);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, OperationRange value) {
            kotlinx.serialization.encoding.CompositeEncoder out = encoder.beginStructure(descriptor);
            // getOffset goes out as start_block and getLength as num_blocks; deserialize passes
            // them back to the constructor in that order.
            out.encodeLongElement(descriptor, 0, value.getOffset());
            out.encodeLongElement(descriptor, 1, value.getLength());
            out.endStructure(descriptor);
        }

        @Override
        public OperationRange deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            kotlinx.serialization.encoding.CompositeDecoder in = decoder.beginStructure(descriptor);
            long start = 0L;
            long count = 0L;
            while (true) {
                int index = in.decodeElementIndex(descriptor);
                if (index == kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE) {
                    break;
                }
                if (index == 0) {
                    start = in.decodeLongElement(descriptor, 0);
                } else if (index == 1) {
                    count = in.decodeLongElement(descriptor, 1);
                } else {
                    // Any index other than 0 or 1 throws UnknownFieldException.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            in.endStructure(descriptor);
            // An element not sent stays 0.
            return new OperationRange(start, count);
        }
    }
}
