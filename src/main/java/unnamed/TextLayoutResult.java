package unnamed;

import android.graphics.Path;

/**
 * TextLayoutResult: a laid-out text. The stand-in measures with a fixed advance per character and
 * a fixed line height (no real layout): one line per '\n'-separated part.
 */
public final class TextLayoutResult {
    /** Width of one character and height of one line, in px, of the stand-in measure. */
    public static final float CHAR_WIDTH = 8.0f;
    public static final float LINE_HEIGHT = 20.0f;

    public final LayoutInput layoutInput;
    public final ParagraphPainter multiParagraph;
    /** Size as an IntSize (width in the high 32 bits, height in the low 32 bits). */
    public final long size;

    public TextLayoutResult(LayoutInput layoutInput, ParagraphPainter multiParagraph, long size) {
        this.layoutInput = layoutInput;
        this.multiParagraph = multiParagraph;
        this.size = size;
    }

    /** Lays out a text with the stand-in measure. */
    public static TextLayoutResult measure(AnnotatedText text, TextStyle style, int overflow, int maxLines,
                                           boolean softWrap) {
        String[] lines = text.string.split("\n", -1);
        int width = 0;
        for (String line : lines) {
            width = Math.max(width, (int) Math.ceil(line.length() * CHAR_WIDTH));
        }
        int height = (int) Math.ceil(Math.min(lines.length, Math.max(1, maxLines)) * LINE_HEIGHT);
        return new TextLayoutResult(new LayoutInput(text, style, overflow, maxLines, softWrap),
                new ParagraphPainter(text.string), ((long) width << 32) | (height & 0xffffffffL));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextLayoutResult)) {
            return false;
        }
        TextLayoutResult that = (TextLayoutResult) other;
        return that.size == size && that.layoutInput.text.equals(layoutInput.text)
                && java.util.Objects.equals(that.layoutInput.style, layoutInput.style)
                && that.layoutInput.maxLines == layoutInput.maxLines && that.layoutInput.overflow == layoutInput.overflow;
    }

    @Override
    public int hashCode() {
        return layoutInput.text.hashCode() * 31 + Long.hashCode(size);
    }

    /** Whether the text is cut off (more lines than allowed). */
    public boolean hasVisualOverflow() {
        return multiParagraph.lineCount() > layoutInput.maxLines;
    }

    /** The cursor's rectangle before the character at offset (zero width, one line high). */
    public BoundsRect getCursorRect(int offset) {
        int clamped = Math.max(0, Math.min(offset, layoutInput.text.string.length()));
        int line = multiParagraph.lineOf(clamped);
        float left = (clamped - multiParagraph.lineStart(line)) * CHAR_WIDTH;
        return new BoundsRect(left, line * LINE_HEIGHT, left, (line + 1) * LINE_HEIGHT);
    }

    /** The outline of the characters [start, end) as boxes on their lines. */
    public Path getPathForRange(int start, int end) {
        Path path = new Path();
        String text = layoutInput.text.string;
        for (int offset = Math.max(0, start); offset < Math.min(end, text.length()); offset++) {
            int line = multiParagraph.lineOf(offset);
            float left = (offset - multiParagraph.lineStart(line)) * CHAR_WIDTH;
            path.addRect(left, line * LINE_HEIGHT, left + CHAR_WIDTH, (line + 1) * LINE_HEIGHT, Path.Direction.CW);
        }
        return path;
    }
}
