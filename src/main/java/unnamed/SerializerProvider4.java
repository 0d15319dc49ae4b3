/*
 * Hands out one shared serializer for a links model with five string fields. The descriptor is
 * built once, in the constructor, with every element marked optional. serialize writes the fields
 * in descriptor order. deserialize accepts them in any order, records which indices arrived in a
 * bitmask, and passes that mask to the model's constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Companion of FlymeDownloadLinks: hands out its serializer (the same five fields as the ColorOS links). */
public final class SerializerProvider4 {
    public final Serializer serializer() {
        return Serializer.INSTANCE;
    }

    public static final class Serializer implements GeneratedSerializer {
        /**
         * This order fixes each element's index, 0 to 4, and serialize and deserialize both depend
         * on it.
         */
        private static final String[] NAMES = {"incremental_url", "full_url", "incremental_file_id", "full_file_id", "message"};
        public static final Serializer INSTANCE = new Serializer();
        private final PluginGeneratedSerialDescriptor descriptor;

        private Serializer() {
            descriptor = new PluginGeneratedSerialDescriptor("com.quavolin.fusionupdater.data.remote.api.FlymeDownloadLinks", this, 5);
            for (String name : NAMES) {
                // The second argument, true, marks the element optional, so input may leave it
                // out.
                descriptor.addElement(name, true);
            }
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer string = StringSerializer.INSTANCE;
            return new KSerializer[] {string, string, string, string, string};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            FlymeDownloadLinks links = (FlymeDownloadLinks) value;
            String[] values = {links.incrementalUrl, links.fullUrl, links.incrementalFileId, links.fullFileId, links.message};
            CompositeEncoder out = encoder.beginStructure(descriptor);
            for (int i = 0; i < values.length; i++) {
                // An empty string is written only when the format asks for defaults. For example,
                // a message of "" is left out of the output by default.
                if (out.shouldEncodeElementDefault(descriptor) || !values[i].isEmpty()) {
                    out.encodeStringElement(descriptor, i, values[i]);
                }
            }
            out.endStructure(descriptor);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            CompositeDecoder in = decoder.beginStructure(descriptor);
            String[] values = new String[5];
            int seen = 0;
            while (true) {
                int index = in.decodeElementIndex(descriptor);
                // -1 from decodeElementIndex means the structure has no more elements.
                if (index == -1) {
                    break;
                }
                // Any other index outside 0..4 is an element this descriptor lacks.
                if (index < 0 || index > 4) {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                values[index] = in.decodeStringElement(descriptor, index);
                // For example, reading full_url and message sets bits 1 and 4, giving a mask of
                // 18; fields never read stay null.
                seen |= 1 << index;
            }
            in.endStructure(descriptor);
            return new FlymeDownloadLinks(seen, values[0], values[1], values[2], values[3], values[4]);
        }
    }
}
