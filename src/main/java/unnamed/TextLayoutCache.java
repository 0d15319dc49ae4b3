package unnamed;

/**
 * The layout cache of a text with a substitution: the layout of the text last shown.
 */
public final class TextLayoutCache {
    public TextLayoutResult layout;

    @Override
    public String toString() {
        return "LayoutCache(layout=" + layout + ")";
    }
}
