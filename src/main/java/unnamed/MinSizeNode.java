package unnamed;

/**
 * Modifier node of a text field's minimum size: keeps the style and the size state built from it.
 */
public final class MinSizeNode extends TagNode {
    public TextStyle style;
    public MinSizeState minSizeState;

    public MinSizeNode(TextStyle style) {
        this.style = style;
    }

    /** Takes a new resolved style; the size state is created on the first one. */
    public void applyStyle(TextStyle style, FontFamilyResolver resolver) {
        this.style = style;
        if (minSizeState == null) {
            minSizeState = new MinSizeState(null, null, resolver, style);
        } else {
            minSizeState.fontFamilyResolver = resolver;
        }
    }
}
