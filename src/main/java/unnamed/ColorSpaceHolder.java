// A colour space of the Compose colour model (the app's copy of ColorSpace): its id in a packed colour, its
// component range and how its components map to linear sRGB.
package unnamed;

/**
 * Describes one colour space by its name, its numeric id and a model code; the model alone picks
 * the component ranges and the conversions to and from linear sRGB. For the sRGB and Oklab models,
 * toLinearSrgb and fromLinearSrgb undo each other. Every other model returns its three inputs
 * unchanged.
 */
public final class ColorSpaceHolder {
    /**
     * These model codes are what the switches below test; they are separate from id, which is what
     * ColorSpaces.byId looks up.
     */
    public static final int MODEL_SRGB = 0;
    public static final int MODEL_LINEAR_SRGB = 1;
    public static final int MODEL_UNSPECIFIED = 2;
    public static final int MODEL_OKLAB = 3;

    public final String name;
    public final int id;
    public final int model;

    public ColorSpaceHolder(String name, int id, int model) {
        this.name = name;
        this.id = id;
        this.model = model;
    }

    public final boolean isSrgb() {
        return this.model == MODEL_SRGB;
    }

    /**
     * For Oklab, component 0 (lightness) spans 0 to 1 and components 1 and 2 span -0.5 to 0.5.
     * Every component of any other model spans 0 to 1.
     */
    public final float getMinValue(int component) {
        if (this.model == MODEL_OKLAB && component > 0) {
            return -0.5F;
        }
        return 0.0F;
    }

    public final float getMaxValue(int component) {
        if (this.model == MODEL_OKLAB && component > 0) {
            return 0.5F;
        }
        return 1.0F;
    }

    /** Turns this space's three components into linear sRGB. */
    public final float[] toLinearSrgb(float c0, float c1, float c2) {
        switch (this.model) {
            case MODEL_SRGB:
                return new float[]{decode(c0), decode(c1), decode(c2)};
            // The first matrix gives the cube roots of l, m and s, cubing undoes the root, and the
            // second matrix maps to RGB. For example, Lab (1, 0, 0) gives l = m = s = 1 and RGB of
            // about (1.0000, 1.0001, 1.0000), which is white.
            case MODEL_OKLAB: {
                float l = c0 + 0.3963377774F * c1 + 0.2158037573F * c2;
                float m = c0 - 0.1055613458F * c1 - 0.0638541728F * c2;
                float s = c0 - 0.0894841775F * c1 - 1.2914855480F * c2;
                l = l * l * l;
                m = m * m * m;
                s = s * s * s;
                return new float[]{
                        4.0767416621F * l - 3.3077115913F * m + 0.2309699292F * s,
                        -1.2684380046F * l + 2.6097574011F * m - 0.3413193965F * s,
                        -0.0041960863F * l - 0.7034186147F * m + 1.7076147010F * s};
            }
            default:
                return new float[]{c0, c1, c2};
        }
    }

    /** Turns linear sRGB into this space's three components. */
    public final float[] fromLinearSrgb(float r, float g, float b) {
        switch (this.model) {
            case MODEL_SRGB:
                return new float[]{encode(r), encode(g), encode(b)};
            case MODEL_OKLAB: {
                // Math.cbrt keeps the sign, so a negative mix from out-of-gamut input does not
                // produce NaN.
                float l = (float) Math.cbrt(0.4122214708F * r + 0.5363325363F * g + 0.0514459929F * b);
                float m = (float) Math.cbrt(0.2119034982F * r + 0.6806995451F * g + 0.1073969566F * b);
                float s = (float) Math.cbrt(0.0883024619F * r + 0.2817188376F * g + 0.6299787005F * b);
                return new float[]{
                        0.2104542553F * l + 0.7936177850F * m - 0.0040720468F * s,
                        1.9779984951F * l - 2.4285922050F * m + 0.4505937099F * s,
                        0.0259040371F * l + 0.7827717662F * m - 0.8086757660F * s};
            }
            default:
                return new float[]{r, g, b};
        }
    }

    private static float decode(float v) {
        // Inputs at or below 0.04045, negatives included, take the linear segment, so Math.pow
        // only ever sees a positive base. For example, 0.5 decodes to about 0.214.
        return v <= 0.04045F ? v / 12.92F : (float) Math.pow((v + 0.055) / 1.055, 2.4);
    }

    private static float encode(float v) {
        // The threshold 0.0031308 is about 0.04045 / 12.92, so the two segments meet; 0.214
        // encodes back to about 0.5.
        return v <= 0.0031308F ? v * 12.92F : (float) (1.055 * Math.pow(v, 1.0 / 2.4) - 0.055);
    }

    public final String toString() {
        return this.name + " (id=" + this.id + ")";
    }
}
