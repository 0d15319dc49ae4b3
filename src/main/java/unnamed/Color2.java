// The Compose colour value (Color): a boxed packed long (sRGB as ARGB8888 in the high 32 bits; other spaces as
// half-float components, 10-bit alpha and the colour space id), plus the static helpers on packed colours.
package unnamed;

public final class Color2 {
    public static final long BLACK = 0xFF000000L << 32;
    public static final long WHITE = 0xFFFFFFFFL << 32;
    public static final long TRANSPARENT = 0L;
    public static final long transparent = TRANSPARENT;
    /** Color.Unspecified: zero components in the "None" colour space (id 16). */
    public static final long UNSPECIFIED = 16L;
    public static final long unspecified = UNSPECIFIED;
    public static final long UNSET = UNSPECIFIED;
    public static final long Default = UNSPECIFIED;
    /** Icon tints given as "no tint": the painter keeps its own colours. */
    public static final long TINT = UNSPECIFIED;
    public static final long iconTint = UNSPECIFIED;
    public static final long DEFAULT = WHITE;
    public static final long BASE_COLOR = WHITE;
    public static final long DEFAULT_COLOR = TRANSPARENT;
    public static final long DEFAULT_SHADOW_COLOR = BLACK;
    /** Size.Unspecified (NaN by NaN), read through this class by the brush styles. */
    public static final long size = 0x7FC000007FC00000L;
    /** Markers the compiled code reads from the Color companion; they carry no meaning. */
    public static final int COLOR_SPACE = 0;
    public static final int STABILITY = 0;
    public static final int STABLE = 0;
    public static final int companionToken = 0;

    public final long value;
    public final long b;

    public Color2(long value) {
        this.value = value;
        this.b = value;
    }

    /** Color(0xAARRGGBB): an sRGB colour from its ARGB bits. */
    public static long fromArgb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static ColorSpaceHolder colorSpace(long color) {
        return ColorSpaces.byId((int) (color & 0x3FL));
    }

    private static boolean isSrgb(long color) {
        return (color & 0x3FL) == 0L;
    }

    public static float red(long color) {
        return isSrgb(color) ? ((color >>> 48) & 0xFF) / 255.0F : Float.float16ToFloat((short) (color >>> 48));
    }

    public static float green(long color) {
        return isSrgb(color) ? ((color >>> 40) & 0xFF) / 255.0F : Float.float16ToFloat((short) (color >>> 32));
    }

    public static float blue(long color) {
        return isSrgb(color) ? ((color >>> 32) & 0xFF) / 255.0F : Float.float16ToFloat((short) (color >>> 16));
    }

    public static float alpha(long color) {
        return isSrgb(color) ? ((color >>> 56) & 0xFF) / 255.0F : ((color >>> 6) & 0x3FF) / 1023.0F;
    }

    public static float alphaOf(long color) {
        return alpha(color);
    }

    /** The alpha of a colour used as a text foreground. */
    public static float toFloat(long color) {
        return alpha(color);
    }

    /** Packs components of the given space. */
    public static long pack(float red, float green, float blue, float alpha, ColorSpaceHolder space) {
        if (space.isSrgb()) {
            return (long) ((int) (clamp01(alpha) * 255.0F + 0.5F) << 24 | (int) (clamp01(red) * 255.0F + 0.5F) << 16
                    | (int) (clamp01(green) * 255.0F + 0.5F) << 8 | (int) (clamp01(blue) * 255.0F + 0.5F)) << 32;
        }
        return (Float.floatToFloat16(red) & 0xFFFFL) << 48 | (Float.floatToFloat16(green) & 0xFFFFL) << 32
                | (Float.floatToFloat16(blue) & 0xFFFFL) << 16 | ((long) (int) (clamp01(alpha) * 1023.0F + 0.5F) & 0x3FFL) << 6
                | (space.id & 0x3FL);
    }

    private static float clamp01(float v) {
        return v < 0.0F ? 0.0F : (v > 1.0F ? 1.0F : v);
    }

    /** The same colour in another colour space. */
    public static long convert(long color, ColorSpaceHolder target) {
        ColorSpaceHolder source = colorSpace(color);
        if (source.id == target.id) {
            return color;
        }
        float[] linear = source.toLinearSrgb(red(color), green(color), blue(color));
        float[] out = target.fromLinearSrgb(linear[0], linear[1], linear[2]);
        return pack(out[0], out[1], out[2], alpha(color), target);
    }

    /** The colour with its alpha replaced. */
    public static long copy(float alpha, long color) {
        return pack(red(color), green(color), blue(color), alpha, colorSpace(color));
    }

    public static long copyAlpha(float alpha, long color) {
        return copy(alpha, color);
    }

    public static long withAlpha(float alpha, long color) {
        return copy(alpha, color);
    }

    public static long copyWithAlpha(float alpha, long color) {
        return copy(alpha, color);
    }

    public static boolean sameValue(long a, long b) {
        return a == b;
    }

    public static boolean valueEquals(long a, long b) {
        return a == b;
    }

    public static String describe(long color) {
        return "Color(" + red(color) + ", " + green(color) + ", " + blue(color) + ", " + alpha(color) + ", "
                + colorSpace(color).name + ")";
    }

    public static String toStringValue(long color) {
        return describe(color);
    }

    public final boolean equals(Object other) {
        return other instanceof Color2 && ((Color2) other).value == this.value;
    }

    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    public final String toString() {
        return describe(this.value);
    }
}
