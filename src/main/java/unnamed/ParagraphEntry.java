package unnamed;

/**
 * ParagraphIntrinsicInfo: one paragraph's intrinsics (measurable) and where it lies in the text.
 */
public final class ParagraphEntry {
    public final TextMeasurer measurable;
    public final int startIndex;
    public final int endIndex;

    public ParagraphEntry(TextMeasurer measurable, int startIndex, int endIndex) {
        this.measurable = measurable;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
