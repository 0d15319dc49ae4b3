package unnamed;

/**
 * State of a text block whose links can be tapped: the text, the range of the link under focus
 * and whether lines wrap. resolveLayout gives (text, range), or null before there is a text.
 */
public final class TextBlockState {
    public AnnotatedText text;
    public TextSpanRange range;
    public boolean softWrap = true;

    public Pair resolveLayout() {
        return text == null ? null : new Pair(text, range);
    }
}
