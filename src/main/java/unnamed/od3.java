/*
 * Static aliases that forward to SizeModifiers: g sets height and m sets width, while k and l are
 * the same pair of overloads, one for a square size and one for a width and height.
 */
package unnamed;

/** SizeModifiers under the name od3 that the obfuscated callers use: each member hands on to SizeModifiers. */
public final class od3 {
    private od3() {
    }

    /**
     * b is SizeModifiers' fill-width modifier, read once when the class initialises.
     */
    public static final FillModifier b = SizeModifiers.FILL_WIDTH;

    public static Modifier g(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static Modifier k(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    /**
     * Width comes before height, as SizeModifiers.size takes them.
     */
    public static Modifier k(Modifier modifier, float width, float height) {
        return SizeModifiers.size(modifier, width, height);
    }

    public static Modifier l(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    public static Modifier l(Modifier modifier, float width, float height) {
        return SizeModifiers.size(modifier, width, height);
    }

    public static Modifier m(Modifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }
}
