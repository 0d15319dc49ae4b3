package unnamed;

/**
 * A text field's layout for the key input: its lines, to tell whether a line is the last one.
 */
public final class LayoutHolder {
    public final Layout layout;

    public LayoutHolder(TextLayoutResult result) {
        this.layout = new Layout(result);
    }

    /** The layout's line structure. */
    public static final class Layout {
        public final Lines lines;

        Layout(TextLayoutResult result) {
            this.lines = new Lines(result.multiParagraph);
        }
    }

    /** Lines of a layout. */
    public static final class Lines {
        private final ParagraphPainter paragraph;

        Lines(ParagraphPainter paragraph) {
            this.paragraph = paragraph;
        }

        public boolean isLast(int line) {
            return line >= paragraph.lineCount() - 1;
        }
    }
}
