package unnamed;

/**
 * heightInLines(textStyle, minLines, maxLines): bounds a text field's height to a number of lines of its style. The
 * stand-in measures nothing, so its node only keeps the bounds.
 */
public final class LinesConstraintElement extends ModifierElement {
    public final TextStyle textStyle;
    public final int minLines;
    public final int maxLines;

    public LinesConstraintElement(TextStyle textStyle, int minLines, int maxLines) {
        this.textStyle = textStyle;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }

    /** The node that keeps the line bounds. */
    public static final class LinesConstraintNode extends TagNode {
        public TextStyle textStyle;
        public int minLines;
        public int maxLines;
    }

    @Override
    public TagNode create() {
        LinesConstraintNode node = new LinesConstraintNode();
        update(node);
        return node;
    }

    @Override
    public void update(TagNode node) {
        LinesConstraintNode lines = (LinesConstraintNode) node;
        lines.textStyle = textStyle;
        lines.minLines = minLines;
        lines.maxLines = maxLines;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LinesConstraintElement)) {
            return false;
        }
        LinesConstraintElement that = (LinesConstraintElement) other;
        return minLines == that.minLines && maxLines == that.maxLines && Objects2.areEqual(textStyle, that.textStyle);
    }

    @Override
    public int hashCode() {
        return (java.util.Objects.hashCode(textStyle) * 31 + minLines) * 31 + maxLines;
    }
}
