// The colour spaces the app's colours use: sRGB (the default), linear sRGB, Oklab (for mixing and animating
// colours) and the marker space of the unspecified colour.
package unnamed;

public final class ColorSpaces {
    public static final ColorSpaceHolder defaultSpace = new ColorSpaceHolder("sRGB IEC61966-2.1", 0, ColorSpaceHolder.MODEL_SRGB);
    public static final ColorSpaceHolder linearSpace = new ColorSpaceHolder("sRGB IEC61966-2.1 (Linear)", 1, ColorSpaceHolder.MODEL_LINEAR_SRGB);
    public static final ColorSpaceHolder unspecifiedSpace = new ColorSpaceHolder("None", 16, ColorSpaceHolder.MODEL_UNSPECIFIED);
    public static final ColorSpaceHolder mixingSpace = new ColorSpaceHolder("Oklab", 17, ColorSpaceHolder.MODEL_OKLAB);
    /** The D65 reference white (x, y, z). */
    public static final float[] referenceValues = {0.95047F, 1.0F, 1.08883F};

    private ColorSpaces() {
    }

    public static ColorSpaceHolder byId(int id) {
        switch (id) {
            case 0: return defaultSpace;
            case 1: return linearSpace;
            case 16: return unspecifiedSpace;
            case 17: return mixingSpace;
            default: return defaultSpace;
        }
    }
}
