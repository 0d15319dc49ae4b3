package unnamed;

/**
 * TextLayoutInput: what a text was laid out from (text, style, overflow, max lines, soft wrap).
 */
public final class LayoutInput {
    public final AnnotatedText text;
    public final TextStyle style;
    public final int overflow;
    public final int maxLines;
    public final boolean softWrap;

    public LayoutInput(AnnotatedText text, TextStyle style, int overflow, int maxLines, boolean softWrap) {
        this.text = text;
        this.style = style;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
    }
}
