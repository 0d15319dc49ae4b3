package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
/**
 * Encodes a DownloadBlock as id, startByte, endByte, downloadedBytes; only downloadedBytes is
 * optional.
 */
public final class DownloadBlockSerializer implements GeneratedSerializer {
    public static final DownloadBlockSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DownloadBlockSerializer downloadBlockSerializer = new DownloadBlockSerializer();
        INSTANCE = downloadBlockSerializer;
        // The element count 4 must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.quavolin.fusionupdater.feature.download.DownloadBlock", downloadBlockSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("startByte", false);
        pluginGeneratedSerialDescriptor.addElement("endByte", false);
        pluginGeneratedSerialDescriptor.addElement("downloadedBytes", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object decode(UnitConverter unitConverter) {
        int i2;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder toPixelSize = unitConverter.toPixelSize(serialDescriptor);
        // Any element that is absent stays 0.
        long j2 = 0;
        long j3 = 0;
        long j4 = 0;
        // i3 is a mask of the elements read: id 1, startByte 2, endByte 4, downloadedBytes 8. For
        // example, everything but downloadedBytes gives 7.
        int i3 = 0;
        int i4 = 0;
        boolean z = true;
        while (z) {
            int m = toPixelSize.decodeElementIndex(serialDescriptor);
            // An index of -1 marks the end of the structure.
            if (m == -1) {
                z = false;
            } else if (m != 0) {
                if (m != 1) {
                    if (m != 2) {
                        if (m == 3) {
                            j3 = toPixelSize.decodeLongElement(serialDescriptor, 3);
                            i3 |= 8;
                        } else {
                            // An unknown index is reported and decoding returns null.
                            Logger2.failUnknownIndex(m);
                            return null;
                        }
                    } else {
                        j4 = toPixelSize.decodeLongElement(serialDescriptor, 2);
                        i2 = i3 | 4;
                        i3 = i2;
                    }
                } else {
                    j2 = toPixelSize.decodeLongElement(serialDescriptor, 1);
                    i2 = i3 | 2;
                    i3 = i2;
                }
            } else {
                i4 = toPixelSize.decodeIntElement(serialDescriptor, 0);
                i3 |= 1;
            }
        }
        toPixelSize.endStructure(serialDescriptor);
        // Argument order is mask, id, startByte, endByte (j4), downloadedBytes (j3).
        return new ActionParams(i3, i4, j2, j4, j3);
    }

    @Override
    public final Serializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // The order must match the descriptor's element indexes 0 to 3.
        return new Serializer[]{IntSerializer.INSTANCE, longSerializer, longSerializer, longSerializer};
    }

    @Override
    public final void encode(Encoder encoder, Object obj) {
        ActionParams actionParams = (ActionParams) obj;
        actionParams.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.m(0, actionParams.id, serialDescriptor);
        beginStructure.encodeLongElement(serialDescriptor, 1, actionParams.startByte);
        beginStructure.encodeLongElement(serialDescriptor, 2, actionParams.endByte);
        // downloadedBytes is written only when nonzero or when h(...) is true; an omitted zero
        // decodes back to 0.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || actionParams.downloadedBytes != 0) {
            beginStructure.encodeLongElement(serialDescriptor, 3, actionParams.downloadedBytes);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
