package unnamed;

/**
 * TextFieldSize: the minimum size of a text field for its style (one line of "H" with the stand-in
 * measure), recomputed when the layout direction, density or style change.
 */
public final class MinSizeState {
    public Object layoutDirection;
    public Object density;
    public FontFamilyResolver fontFamilyResolver;
    public TextStyle style;
    /** The minimum size as a packed IntSize. */
    public long minSize;

    public MinSizeState(Object layoutDirection, Object density, FontFamilyResolver fontFamilyResolver, TextStyle style) {
        this.layoutDirection = layoutDirection;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.style = style;
        this.minSize = computeMinSize();
    }

    /** update with defaults: bit 0 keeps the layout direction, bit 1 the density, bit 2 the resolver, bit 3 the style. */
    public static void apply$default(MinSizeState state, Object layoutDirection, Object density, TextStyle style,
                                     int mask) {
        Object newDirection = (mask & 1) != 0 ? state.layoutDirection : layoutDirection;
        Object newDensity = (mask & 2) != 0 ? state.density : density;
        TextStyle newStyle = (mask & 8) != 0 ? state.style : style;
        if (!java.util.Objects.equals(newDirection, state.layoutDirection)
                || !java.util.Objects.equals(newDensity, state.density) || !java.util.Objects.equals(newStyle, state.style)) {
            state.layoutDirection = newDirection;
            state.density = newDensity;
            state.style = newStyle;
            state.minSize = state.computeMinSize();
        }
    }

    private long computeMinSize() {
        TextMeasurer measurer = new TextMeasurer("H", style, null, null, fontFamilyResolver, density, true);
        int width = (int) Math.ceil(measurer.getMaxIntrinsicWidth());
        int height = (int) Math.ceil(TextMeasuring.measure(style, density, fontFamilyResolver, 1, true)
                .paragraph.lineOffset(0));
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
