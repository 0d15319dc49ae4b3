package unnamed;

/**
 * MultiParagraph of a laid-out text: its lines (split at '\n') for offset and line lookups. Painting
 * is left out (nothing is drawn in the stand-in).
 */
public final class ParagraphPainter {
    private final String text;
    private final int[] lineStarts;

    public ParagraphPainter(String text) {
        this.text = text;
        int count = 1;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                count++;
            }
        }
        lineStarts = new int[count];
        int line = 1;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                lineStarts[line++] = i + 1;
            }
        }
    }

    public int lineCount() {
        return lineStarts.length;
    }

    public int lineStart(int line) {
        return lineStarts[line];
    }

    public int lineEnd(int line) {
        return line + 1 < lineStarts.length ? lineStarts[line + 1] - 1 : text.length();
    }

    public int lineOf(int offset) {
        int line = 0;
        while (line + 1 < lineStarts.length && lineStarts[line + 1] <= offset) {
            line++;
        }
        return line;
    }

    /** The character offset at a position (packed Offset floats), with the stand-in measure. */
    public int offsetForPosition(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
        int line = Math.max(0, Math.min(lineCount() - 1, (int) (y / TextLayoutResult.LINE_HEIGHT)));
        int column = Math.max(0, (int) (x / TextLayoutResult.CHAR_WIDTH));
        return Math.min(lineStart(line) + column, lineEnd(line));
    }

    /** Paints the text with a brush (a no-op: nothing is drawn in the stand-in). */
    public static void paintWithBrush(ParagraphPainter painter, CanvasProvider canvas, zn brush, float alpha,
                                      bb3 shadow, TextDecorationStyle decoration, DrawStyle drawStyle) {
    }

    /** Paints the text in a colour (a no-op: nothing is drawn in the stand-in). */
    public static void paintWithColor(ParagraphPainter painter, CanvasProvider canvas, long color, bb3 shadow,
                                      TextDecorationStyle decoration, DrawStyle drawStyle) {
    }
}
