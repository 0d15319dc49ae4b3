/*
 * Turns a download request of six elements into a structure and back: guid and marketNameSource
 * are elements 0 and 1, and downloadType, queryProtocol, ocsHeaders and timestampUrl are elements
 * 2 to 5. The static block builds the single INSTANCE and the shared descriptor, which serialize
 * and deserialize both use, so the indexes used there must match the order of the addElement
 * calls. On writing, each of the four later elements is left out when it holds its default, unless
 * the encoder asks for defaults. On reading, a bit mask of the elements seen goes to the request's
 * constructor along with the raw values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer of ColorOSDownloadRequest (a task's DownloadOptions): guid and marketNameSource are
 * required; downloadType, queryProtocol, ocsHeaders and timestampUrl have defaults and are written
 * only when they differ from them.
 */
public final class DownloadOptionsSerializer implements GeneratedSerializer {
    public static final DownloadOptionsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    /**
     * Default of timestampUrl; a request holding exactly this text leaves element 5 out.
     */
    private static final String DEFAULT_TIMESTAMP_URL = "https://component-ota-cn.allawntech.com/ts";

    @Override
    public KSerializer[] childSerializers() {
        // Serializers in element order 0 to 5; ocsHeaders is the only nullable one, matching the
        // nullable encode and decode of element 4.
        return new KSerializer[] {StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE,
                StringSerializer.INSTANCE, CollectionUtils.nullable(ColorOsOcsHeadersSerializer.INSTANCE),
                StringSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ColorOSDownloadRequest request = (ColorOSDownloadRequest) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, request.guid);
        output.encodeStringElement(descriptor, 1, request.marketNameSource);
        // downloadType defaults to 2: a request with 2 writes no element 2 unless the encoder asks
        // for defaults, while a request with 3 writes it.
        if (output.shouldEncodeElementDefault(descriptor) || request.downloadType != 2) {
            output.encodeIntElement(descriptor, 2, request.downloadType);
        }
        // queryProtocol defaults to lowercase "c17" and the comparison is case-sensitive, so "C17"
        // is written.
        if (output.shouldEncodeElementDefault(descriptor) || !"c17".equals(request.queryProtocol)) {
            output.encodeStringElement(descriptor, 3, request.queryProtocol);
        }
        // A null ocsHeaders is the default and is skipped; any non-null header set is written.
        if (output.shouldEncodeElementDefault(descriptor) || request.ocsHeaders != null) {
            output.encodeNullableSerializableElement(descriptor, 4, ColorOsOcsHeadersSerializer.INSTANCE, request.ocsHeaders);
        }
        if (output.shouldEncodeElementDefault(descriptor) || !DEFAULT_TIMESTAMP_URL.equals(request.timestampUrl)) {
            output.encodeStringElement(descriptor, 5, request.timestampUrl);
        }
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String guid = null;
        String marketNameSource = null;
        // These starting values are placeholders; which values were really read is told by seen,
        // not by them.
        int downloadType = 0;
        String queryProtocol = null;
        ColorOsOcsHeaders ocsHeaders = null;
        String timestampUrl = null;
        // Bit 1<<index is set for each element read, e.g. a structure with only guid and
        // downloadType gives 1|4 = 5.
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is the decoder's end of the structure.
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    guid = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    marketNameSource = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    downloadType = input.decodeIntElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    queryProtocol = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    // The current value is passed as the old one for the decoder to merge with or
                    // replace; it is null unless element 4 appears twice.
                    ocsHeaders = (ColorOsOcsHeaders) input.decodeNullableSerializableElement(descriptor, 4,
                            ColorOsOcsHeadersSerializer.INSTANCE, ocsHeaders);
                    seen |= 16;
                    break;
                case 5:
                    timestampUrl = input.decodeStringElement(descriptor, 5);
                    seen |= 32;
                    break;
                default:
                    // Thrown for an index outside 0..5, which the descriptor does not know.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new ColorOSDownloadRequest(seen, guid, marketNameSource, downloadType, queryProtocol, ocsHeaders, timestampUrl);
    }

    static {
        DownloadOptionsSerializer serializer = new DownloadOptionsSerializer();
        INSTANCE = serializer;
        // Six elements under the request's serial name; the second addElement argument marks an
        // element as having a default, so only guid and marketNameSource are marked without one.
        PluginGeneratedSerialDescriptor elements =
                new PluginGeneratedSerialDescriptor("com.quavolin.fusionupdater.feature.download.ColorOSDownloadRequest", serializer, 6);
        elements.addElement("guid", false);
        elements.addElement("marketNameSource", false);
        elements.addElement("downloadType", true);
        elements.addElement("queryProtocol", true);
        elements.addElement("ocsHeaders", true);
        elements.addElement("timestampUrl", true);
        descriptor = elements;
    }
}
