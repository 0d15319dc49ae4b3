/*
 * Reads and writes ColorOSDownloadLinks as a structure of five string elements, each registered as
 * optional. The static block builds the singleton and its descriptor, and the order of addElement
 * calls fixes element indexes 0 to 4, which both decode and encode use. decode keeps asking the
 * reader for the next element index until -1. It stores each string it gets and sets one bit in a
 * mask, and the mask goes to the constructor so unread fields can be told apart. encode leaves out
 * any field equal to "" unless the format asks for defaults to be encoded.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
public final class ColorOSDownloadLinksSerializer implements GeneratedSerializer {
    public static final ColorOSDownloadLinksSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object decode(UnitConverter unitConverter) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder reader = unitConverter.toPixelSize(serialDescriptor);
        // The int flag stays at 1 until the reader reports -1, meaning no elements are left.
        int reading = 1;
        // One bit per element that was read.
        int seen = 0;
        String incrementalUrl = null;
        String fullUrl = null;
        String incrementalFileId = null;
        String fullFileId = null;
        String message = null;
        while (reading != 0) {
            int index = reader.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    incrementalUrl = reader.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    fullUrl = reader.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    incrementalFileId = reader.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    fullFileId = reader.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                } else if (index == 4) {
                    message = reader.decodeStringElement(serialDescriptor, 4);
                    seen |= 16;
                } else {
                    // An index outside 0 to 4 is passed to Logger2.unknownIndex, and decoding ends
                    // with null.
                    Logger2.unknownIndex(index);
                    return null;
                }
            } else {
                reading = 0;
            }
        }
        reader.endStructure(serialDescriptor);
        // For example, if only full_url and message were present, seen is 2 | 16 = 18, and the
        // three other strings stay null.
        return new ColorOSDownloadLinks(seen, incrementalUrl, fullUrl, incrementalFileId, fullFileId, message);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void encode(Encoder encoder, Object obj) {
        ColorOSDownloadLinks links = (ColorOSDownloadLinks) obj;
        // getClass throws NullPointerException when obj is null, before any output is started.
        links.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Each element is written if the format encodes defaults or the value differs from "". For
        // example, fullUrl "" with defaults off means index 1 is skipped, so a later decode leaves
        // bit 2 clear.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(links.incrementalUrl, "")) {
            composite.encodeStringElement(serialDescriptor, 0, links.incrementalUrl);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(links.fullUrl, "")) {
            composite.encodeStringElement(serialDescriptor, 1, links.fullUrl);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(links.incrementalFileId, "")) {
            composite.encodeStringElement(serialDescriptor, 2, links.incrementalFileId);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(links.fullFileId, "")) {
            composite.encodeStringElement(serialDescriptor, 3, links.fullFileId);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(links.message, "")) {
            composite.encodeStringElement(serialDescriptor, 4, links.message);
        }
        composite.endStructure(serialDescriptor);
    }

    static {
        ColorOSDownloadLinksSerializer colorOSDownloadLinksSerializer = new ColorOSDownloadLinksSerializer();
        INSTANCE = colorOSDownloadLinksSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.quavolin.fusionupdater.data.remote.api.ColorOSDownloadLinks", colorOSDownloadLinksSerializer, 5);
        // The true flag marks the element as optional, so input without this key still decodes.
        pluginGeneratedSerialDescriptor.addElement("incremental_url", true);
        pluginGeneratedSerialDescriptor.addElement("full_url", true);
        pluginGeneratedSerialDescriptor.addElement("incremental_file_id", true);
        pluginGeneratedSerialDescriptor.addElement("full_file_id", true);
        pluginGeneratedSerialDescriptor.addElement("message", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // The same string serializer covers all five elements, listed in index order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new Serializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }
}
