package unnamed;

/**
 * Where a text block is drawn: its layout result (null until laid out).
 */
public final class TextDrawScope {
    public TextLayoutResult layout;
}
