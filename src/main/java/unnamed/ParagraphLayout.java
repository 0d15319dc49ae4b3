package unnamed;

/**
 * A laid-out paragraph for line metrics: lineOffset(i) is the bottom of line i in px (stand-in:
 * every line has the same height).
 */
public final class ParagraphLayout {
    public final float lineHeight;
    public final int lineCount;

    public ParagraphLayout(float lineHeight, int lineCount) {
        this.lineHeight = lineHeight;
        this.lineCount = lineCount;
    }

    public float lineOffset(int line) {
        return (line + 1) * lineHeight;
    }
}
