/*
 * Locates one paragraph inside a longer text: its character range startIndex..endIndex, its line
 * range, and its vertical top and bottom. The methods convert between whole-text and paragraph
 * values, shifting bounds by top and text ranges and indices by startIndex.
 */
package unnamed;

public final class ParagraphInfo {
    public final ParagraphPainter paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(ParagraphPainter paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex,
                         float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    public final gy2 b(gy2 bounds) {
        // Packs 0 as x into the high 32 bits and top as y into the low 32 bits of one long using
        // raw float bits, then passes that long to bounds.k. d does the same with -top.
        return bounds.k(((long) Float.floatToRawIntBits(0.0f)) << 32 | (Float.floatToRawIntBits(this.top) & 4294967295L));
    }

    public final long c(long originalTextRange, boolean isExtract) {
        if (isExtract) {
            long collapsedRange = TextRange.ZERO;
            if (TextRange.same(originalTextRange, collapsedRange)) {
                return collapsedRange;
            }
        }
        int rangeDefault = TextRange.d;
        // A range holds its start in the high 32 bits and its end in the low 32 bits. Both get
        // startIndex added before gn1.e, so (2, 5) with startIndex 40 gives 42 and 45.
        int rangeStart = (int) (originalTextRange >> 32);
        int offset = this.startIndex;
        return gn1.e(rangeStart + offset, ((int) (originalTextRange & 4294967295L)) + offset);
    }

    public final gy2 d(gy2 bounds) {
        return bounds.k(((long) Float.floatToRawIntBits(0.0f)) << 32 | (Float.floatToRawIntBits(-this.top) & 4294967295L));
    }

    public final int e(int index) {
        // Passes index with startIndex and endIndex to yl1.n, then subtracts startIndex so the
        // result is relative to this paragraph.
        return yl1.n(index, this.startIndex, this.endIndex)
                - this.startIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ParagraphInfo) {
                ParagraphInfo paragraphInfo = (ParagraphInfo) other;
                // The paragraph is compared by identity. Floats use Float.compare, so NaN equals
                // NaN and 0.0f differs from -0.0f.
                if (this.paragraph != paragraphInfo.paragraph) {
                    return false;
                }
                if (this.startIndex == paragraphInfo.startIndex && this.endIndex == paragraphInfo.endIndex
                        && this.startLineIndex == paragraphInfo.startLineIndex
                        && this.endLineIndex == paragraphInfo.endLineIndex && Float.compare(this.top, paragraphInfo.top) == 0
                        && Float.compare(this.bottom, paragraphInfo.bottom) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds paragraph, startIndex, endIndex, startLineIndex, endLineIndex and top in that
        // order with multiplier 31, and adds bottom last.
        return Float.hashCode(this.bottom) + OffsetUpdater.d(OffsetUpdater.e(this.endLineIndex, OffsetUpdater.e(this.startLineIndex,
                OffsetUpdater.e(this.endIndex, OffsetUpdater.e(this.startIndex, this.paragraph.hashCode() * 31, 31),
                        31), 31), 31), this.top, 31);
    }

    @Override
    public final String toString() {
        return "ParagraphInfo(paragraph=" + this.paragraph + ", startIndex=" + this.startIndex + ", endIndex="
                + this.endIndex + ", startLineIndex=" + this.startLineIndex + ", endLineIndex=" + this.endLineIndex
                + ", top=" + this.top + ", bottom=" + this.bottom + ")";
    }
}
