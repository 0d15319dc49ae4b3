package unnamed;

/**
 * TextLayoutResultProxy: the layout result of a text field with position lookups.
 */
public final class TextLayoutResultProxy {
    public final TextLayoutResult value;

    public TextLayoutResultProxy(TextLayoutResult result) {
        this.value = result;
    }

    /** The character offset at a position (packed Offset floats) with the stand-in measure. */
    public int getOffsetForPosition(long position, boolean coerceInVisibleBounds) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
        ParagraphPainter lines = value.multiParagraph;
        int line = Math.max(0, Math.min(lines.lineCount() - 1, (int) (y / TextLayoutResult.LINE_HEIGHT)));
        int column = Math.max(0, Math.round(x / TextLayoutResult.CHAR_WIDTH));
        return Math.min(lines.lineStart(line) + column, lines.lineEnd(line));
    }
}
