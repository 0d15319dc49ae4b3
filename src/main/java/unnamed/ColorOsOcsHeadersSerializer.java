package unnamed;

/**
 * Serializer for ColorOSOcsHeaders with eleven string elements. Index n in d, in b and in the
 * static descriptor must name the same field.
 */
public final class ColorOsOcsHeadersSerializer implements ie1 {

    public static final ColorOsOcsHeadersSerializer INSTANCE;

    private static final ga3 descriptor;

    @Override
    public final ht1[] c() {
        bi3 ref0 = bi3.b;
        // One entry per element, eleven in all, all bi3.b and in element order.
        return new ht1[] { ref0, ref0, ref0, ref0, ref0, ref0, ref0, ref0, ref0, ref0, ref0 };
    }

    @Override
    public final ga3 e() {
        return descriptor;
    }

    @Override
    public final void d(lu0 encoder, Object value) {
        ColorOSOcsHeaders headers = (ColorOSOcsHeaders) value;
        ga3 serialDesc = descriptor;
        o60 composite = encoder.e(serialDesc);

        // Writes follow the index order registered in the static block, language at 0 through
        // prjNum at 10.
        composite.r(serialDesc, 0, headers.language);
        composite.r(serialDesc, 1, headers.androidVersion);
        composite.r(serialDesc, 2, headers.colorOSVersion);
        composite.r(serialDesc, 3, headers.otaVersion);
        composite.r(serialDesc, 4, headers.model);
        composite.r(serialDesc, 5, headers.mode);
        composite.r(serialDesc, 6, headers.nvCarrier);
        composite.r(serialDesc, 7, headers.brand);
        composite.r(serialDesc, 8, headers.osType);
        composite.r(serialDesc, 9, headers.operator);
        composite.r(serialDesc, 10, headers.prjNum);

        composite.c(serialDesc);
    }

    @Override
    public final Object b(ed0 decoder) {
        ga3 serialDesc = descriptor;
        n60 composite = decoder.e(serialDesc);

        String firstString = null;
        String s1 = null, s2 = null, s3 = null, s4 = null, s5 = null, s6 = null, s7 = null, s8 = null, s9 = null, s10 = null;

        // Bit n is set once element n has been read
        int seenFields = 0;
        boolean readElements = true;

        while (readElements) {
            int elementIndex = composite.m(serialDesc);

            switch (elementIndex) {

                // -1 ends the element loop. Elements may arrive in any order or not at all.
                case -1:
                    readElements = false;
                    break;

                case 0:
                    firstString = composite.s(serialDesc, 0);
                    seenFields |= 1;
                    break;

                case 1:
                    s1 = composite.s(serialDesc, 1);
                    seenFields |= 2;
                    break;

                case 2:
                    s2 = composite.s(serialDesc, 2);
                    seenFields |= 4;
                    break;

                case 3:
                    s3 = composite.s(serialDesc, 3);
                    seenFields |= 8;
                    break;

                case 4:
                    s4 = composite.s(serialDesc, 4);
                    seenFields |= 16;
                    break;

                case 5:
                    s5 = composite.s(serialDesc, 5);
                    seenFields |= 32;
                    break;

                case 6:
                    s6 = composite.s(serialDesc, 6);
                    seenFields |= 64;
                    break;

                case 7:
                    s7 = composite.s(serialDesc, 7);
                    seenFields |= 128;
                    break;

                case 8:
                    s8 = composite.s(serialDesc, 8);
                    seenFields |= 256;
                    break;

                case 9:
                    s9 = composite.s(serialDesc, 9);
                    seenFields |= 512;
                    break;

                case 10:
                    s10 = composite.s(serialDesc, 10);
                    seenFields |= 1024;
                    break;

                // An index outside 0..10 is passed to e.g, and decoding returns null.
                default:
                    e.g(elementIndex);
                    return null;
            }
        }

        composite.c(serialDesc);

        // seenFields goes first. For example, reading only language and model gives 1 | 16 = 17.
        return new ColorOSOcsHeaders(seenFields, firstString, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10);
    }

    static {
        // INSTANCE is set before the descriptor is built, because the descriptor is given the
        // serializer.
        ColorOsOcsHeadersSerializer serializer = new ColorOsOcsHeadersSerializer();
        INSTANCE = serializer;

        // Eleven elements, added below in index order. Reordering these calls changes which index
        // each name gets.
        mr2 serialDescriptor = new mr2("com.quavolin.fusionupdater.feature.download.ColorOSOcsHeaders", serializer, 11);
        serialDescriptor.m("language", false);
        serialDescriptor.m("androidVersion", false);
        serialDescriptor.m("colorOSVersion", false);
        serialDescriptor.m("otaVersion", false);

        serialDescriptor.m("model", false);
        serialDescriptor.m("mode", false);
        serialDescriptor.m("nvCarrier", false);
        serialDescriptor.m("brand", false);

        serialDescriptor.m("osType", false);
        serialDescriptor.m("operator", false);
        serialDescriptor.m("prjNum", false);

        descriptor = serialDescriptor;
    }
}
