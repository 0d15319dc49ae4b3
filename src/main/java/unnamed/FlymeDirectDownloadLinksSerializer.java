/*
 * Converts a three-field download-links object to and from kotlinx.serialization: an incremental
 * URL, a full URL and a message, all strings. The static block builds the shared instance and a
 * descriptor whose element order gives the indexes 0, 1 and 2 used throughout. Decoding reads
 * elements in any order and records each one in a bitmask passed to the constructor. Encoding
 * drops strings that are empty.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class FlymeDirectDownloadLinksSerializer implements GeneratedSerializer {
    public static final FlymeDirectDownloadLinksSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FlymeDirectDownloadLinksSerializer obj = new FlymeDirectDownloadLinksSerializer();
        INSTANCE = obj;
        // Three elements, each marked optional by the true flag, so input may omit any of them.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.quavolin.fusionupdater.data.remote.api.FlymeDirectDownloadLinks", obj, 3);
        pluginDescriptor.addElement("incremental_url", true);
        pluginDescriptor.addElement("full_url", true);
        pluginDescriptor.addElement("message", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = FlymeDirectDownloadLinksSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);

        boolean reading = true;
        String fullUrl = null;
        String message = null;
        String incrementalUrl = null;
        // Bit 1 is incremental_url, 2 is full_url and 4 is message: input carrying only the
        // message gives seen = 4.
        int seen = 0;
        while(reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 marks the end of the structure and ends the loop.
            if(index == -1) {
                reading = false;
            }
            else if(index == 0) {
                incrementalUrl = composite.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            }
            else if(index == 1) {
                fullUrl = composite.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            }
            else if(index == 2) {
                message = composite.decodeStringElement(serialDescriptor, 2);
                seen |= 4;
            }
            else {
                // Any other index goes to Logger2.throwUnknownIndex, and the method then returns
                // null without ending the structure.
                Logger2.throwUnknownIndex(index);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        // Fields absent from the input reach the constructor as null, with their bits cleared in
        // seen.
        return new FlymeDirectDownloadLinks(seen, incrementalUrl, fullUrl, message);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return FlymeDirectDownloadLinksSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FlymeDirectDownloadLinks links = (FlymeDirectDownloadLinks)value;
        String message = links.message;
        String fullUrl = links.fullUrl;
        String incrementalUrl = links.incrementalUrl;
        SerialDescriptor serialDescriptor = FlymeDirectDownloadLinksSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // An empty string is skipped unless composite.h returns true, so three empty fields with a
        // false h produce an empty structure.
        if(composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(incrementalUrl, "")) {
            composite.encodeStringElement(serialDescriptor, 0, incrementalUrl);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(fullUrl, "")) {
            composite.encodeStringElement(serialDescriptor, 1, fullUrl);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(message, "")) {
            composite.encodeStringElement(serialDescriptor, 2, message);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer per element, in descriptor order.
        KSerializer[] serializers = new KSerializer[3];
        StringSerializer string = StringSerializer.INSTANCE;
        serializers[0] = string;
        serializers[1] = string;
        serializers[2] = string;
        return serializers;
    }
}
