/*
 * Serializes and deserializes a headers record of eleven string fields through
 * kotlinx.serialization, using one shared descriptor built in the static initializer. Encoding
 * writes each field under a fixed index from 0 to 10. Decoding takes indices in whatever order the
 * decoder reports them, fills matching local slots and records each arrival in a bitmask. That
 * mask is passed to the headers constructor together with the values.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
public final class ColorOsOcsHeadersSerializer implements GeneratedSerializer {

    public static final ColorOsOcsHeadersSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    /**
     * Returns one string serializer per descriptor element, eleven in all, in the addElement
     * order; the array length has to match the descriptor's element count.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer ref0 = StringSerializer.INSTANCE;
        return new KSerializer[] { ref0, ref0, ref0, ref0, ref0, ref0, ref0, ref0, ref0, ref0, ref0 };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ColorOsOcsHeaders headers = (ColorOsOcsHeaders) value;
        SerialDescriptor serialDesc = descriptor;
        // Element writes are only valid between beginStructure and the endStructure call that
        // closes this method.
        CompositeEncoder composite = encoder.beginStructure(serialDesc);

        // Indices follow the addElement order in the static block, so the serial name comes from
        // there. For example, index 2 is written as "colorOSVersion" although the field is
        // colorOsVersion.
        composite.encodeStringElement(serialDesc, 0, headers.language);
        composite.encodeStringElement(serialDesc, 1, headers.androidVersion);
        composite.encodeStringElement(serialDesc, 2, headers.colorOsVersion);
        composite.encodeStringElement(serialDesc, 3, headers.otaVersion);
        composite.encodeStringElement(serialDesc, 4, headers.model);
        composite.encodeStringElement(serialDesc, 5, headers.mode);
        composite.encodeStringElement(serialDesc, 6, headers.nvCarrier);
        composite.encodeStringElement(serialDesc, 7, headers.brand);
        composite.encodeStringElement(serialDesc, 8, headers.osType);
        composite.encodeStringElement(serialDesc, 9, headers.operator);
        composite.encodeStringElement(serialDesc, 10, headers.prjNum);

        composite.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDesc);

        String firstString = null;
        String s1 = null, s2 = null, s3 = null, s4 = null, s5 = null, s6 = null, s7 = null, s8 = null, s9 = null, s10 = null;

        // Bit n is set once element n has been read
        int seenFields = 0;
        boolean readElements = true;

        // decodeElementIndex returns -1 when the structure has no more elements. A repeated index
        // overwrites the earlier value while its bit simply stays set.
        while (readElements) {
            int elementIndex = composite.decodeElementIndex(serialDesc);

            switch (elementIndex) {

                case -1:
                    readElements = false;
                    break;

                case 0:
                    firstString = composite.decodeStringElement(serialDesc, 0);
                    // Each case sets bit n for index n. For example, reading elements 0, 2 and 10
                    // leaves the mask at 1 | 4 | 1024 = 1029.
                    seenFields |= 1;
                    break;

                case 1:
                    s1 = composite.decodeStringElement(serialDesc, 1);
                    seenFields |= 2;
                    break;

                case 2:
                    s2 = composite.decodeStringElement(serialDesc, 2);
                    seenFields |= 4;
                    break;

                case 3:
                    s3 = composite.decodeStringElement(serialDesc, 3);
                    seenFields |= 8;
                    break;

                case 4:
                    s4 = composite.decodeStringElement(serialDesc, 4);
                    seenFields |= 16;
                    break;

                case 5:
                    s5 = composite.decodeStringElement(serialDesc, 5);
                    seenFields |= 32;
                    break;

                case 6:
                    s6 = composite.decodeStringElement(serialDesc, 6);
                    seenFields |= 64;
                    break;

                case 7:
                    s7 = composite.decodeStringElement(serialDesc, 7);
                    seenFields |= 128;
                    break;

                case 8:
                    s8 = composite.decodeStringElement(serialDesc, 8);
                    seenFields |= 256;
                    break;

                case 9:
                    s9 = composite.decodeStringElement(serialDesc, 9);
                    seenFields |= 512;
                    break;

                case 10:
                    s10 = composite.decodeStringElement(serialDesc, 10);
                    seenFields |= 1024;
                    break;

                // An index outside 0 to 10 is passed to Errors.unknownField; if that call returns,
                // the method returns null without calling endStructure.
                default:
                    Errors.unknownField(elementIndex);
                    return null;
            }
        }

        composite.endStructure(serialDesc);

        // Slots for elements never read are still null here, and the mask tells the constructor
        // which of the eleven elements arrived.
        return new ColorOsOcsHeaders(seenFields, firstString, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10);
    }

    static {
        ColorOsOcsHeadersSerializer serializer = new ColorOsOcsHeadersSerializer();
        INSTANCE = serializer;

        // The descriptor is created with a serial name string and a count of 11. Every element is
        // added with false as its optional flag, so none is declared optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.quavolin.fusionupdater.feature.download.ColorOSOcsHeaders", serializer, 11);
        serialDescriptor.addElement("language", false);
        serialDescriptor.addElement("androidVersion", false);
        serialDescriptor.addElement("colorOSVersion", false);
        serialDescriptor.addElement("otaVersion", false);

        serialDescriptor.addElement("model", false);
        serialDescriptor.addElement("mode", false);
        serialDescriptor.addElement("nvCarrier", false);
        serialDescriptor.addElement("brand", false);

        serialDescriptor.addElement("osType", false);
        serialDescriptor.addElement("operator", false);
        serialDescriptor.addElement("prjNum", false);

        descriptor = serialDescriptor;
    }
}
