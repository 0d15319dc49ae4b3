/*
 * Positions a list of StyledPdfDocument items one after another along a main axis and stores two
 * coordinates per item in getParagraphIntrinsics. The constructor records the largest item width
 * (or height, depending on direction) as firstInset and allocates the coordinate array.
 * updateLocalData then fills that array from a starting offset and the cross-axis size, and
 * optimizeCompose later shifts the main-axis coordinates by a delta. crossAxisOffset stays
 * Integer.MIN_VALUE until updateLocalData runs.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import java.util.List;

public final class LineLayout
{
    public int crossAxisOffset;
    public final boolean direction;
    public final int firstInset;
    public final int[] getParagraphIntrinsics;
    public final int getRequiredJustificationMode;
    public int mainAxisOffset;
    public final List sweepSpan;
    public final Object trackLineBreak;
    public final long visibleWidth;
    public final VerticalAlignment zeroOffset;
    public final LayoutDirection zoomAttrName;

    public LineLayout(final int ordinal, final int index, final List sweepSpan, final long visibleWidth, final Object trackLineBreak, final VerticalAlignment zeroOffset, final LayoutDirection zoomAttrName) {
        this.getRequiredJustificationMode = ordinal;
        this.sweepSpan = sweepSpan;
        this.visibleWidth = visibleWidth;
        this.trackLineBreak = trackLineBreak;
        this.zeroOffset = zeroOffset;
        this.zoomAttrName = zoomAttrName;
        this.direction = false;
        final int size = sweepSpan.size();
        int maxOfOrNull = 0;
        for (int i = 0; i < size; i++) {
            final StyledPdfDocument styledPdfDocument = (StyledPdfDocument) sweepSpan.get(i);
            // An empty list leaves firstInset at 0.
            maxOfOrNull = Math.max(maxOfOrNull, !this.direction ? styledPdfDocument.width : styledPdfDocument.height);
        }
        this.firstInset = maxOfOrNull;
        // Two slots per item: index 2i and index 2i+1 hold item i's two coordinates.
        this.getParagraphIntrinsics = new int[this.sweepSpan.size() * 2];
        this.crossAxisOffset = Integer.MIN_VALUE;
    }

    /**
     * Moves the line by delta along the main axis. The main-axis slot of every item is increased
     * (even slots when direction is false, odd ones when true), and the cross-axis slots are left
     * alone. With delta 5 and slots [0, 3, 10, 3], direction false gives [5, 3, 15, 3].
     */
    public final void optimizeCompose(final int delta) {
        this.mainAxisOffset += delta;
        final int[] getParagraphIntrinsics = this.getParagraphIntrinsics;
        int length;
        int j = 0;
        for (length = getParagraphIntrinsics.length; j < length; ++j) {
            if (this.direction) {
                if (j % 2 != 1) {
                    continue;
                }
            }
            else if (j % 2 != 0) {
                continue;
            }
            getParagraphIntrinsics[j] += delta;
        }
    }

    /**
     * Places items back to back starting at offset. Each item's main-axis slot gets the running
     * offset, which then advances by that item's size along the main axis. Starting at 0 with
     * direction false and item heights 10 and 20, the even slots become 0 and 10.
     */
    public final void updateLocalData(int offset, final int crossWidth, final int crossHeight) {
        this.mainAxisOffset = offset;
        final boolean direction = this.direction;
        this.crossAxisOffset = direction ? crossHeight : crossWidth;
        final List sweepSpan = this.sweepSpan;
        final int size = sweepSpan.size();
        for (int index = 0; index < size; index++) {
            final StyledPdfDocument styledPdfDocument = (StyledPdfDocument) sweepSpan.get(index);
            int position = index * 2;
            final int[] list = this.getParagraphIntrinsics;
            int accG;
            if (direction) {
                // Centres the item across crossWidth: a width of 100 and an item height of 40 give
                // 30 before rounding.
                final float centered = (crossWidth - styledPdfDocument.height) / 2.0f;
                final LayoutDirection layoutDirection = this.zoomAttrName;
                float bias = 0.0f;
                if (layoutDirection != LayoutDirection.Ltr) {
                    bias = 0.0f * -1.0f;
                }
                list[position] = Math.round((1.0f + bias) * centered);
                ++position;
                list[position] = offset;
                accG = styledPdfDocument.width;
            }
            else {
                list[position] = offset;
                ++position;
                final VerticalAlignment alignment = this.zeroOffset;
                // The cross-axis slot cannot be computed without a vertical alignment, so a null
                // alignment throws here.
                if (alignment == null) {
                    throw OffsetUpdater.nullException("null verticalAlignment");
                }
                // The cross-axis coordinate comes from aligning the item's width within
                // crossHeight.
                list[position] = alignment.align(styledPdfDocument.width, crossHeight);
                accG = styledPdfDocument.height;
            }
            offset += accG;
        }
    }
}
