/*
 * Computes a content position as the anchor's top-left corner plus the current position from a
 * PositionSource plus an alignment offset. The last specified position is kept in lastPosition for
 * readings that come back unspecified.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class AnimationTracker implements PositionProvider {

    public final LongBinaryMapper alignment;

    public final PositionSource positionSource;

    public long lastPosition;

    public AnimationTracker(LongBinaryMapper alignment, PositionSource positionSource) {
        this.alignment = alignment;
        this.positionSource = positionSource;
        this.lastPosition = 0L;
    }

    @Override
    public final long calculatePosition(IntBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long contentSize) {
        long position = this.positionSource.current();
        // an unspecified position falls back to the last known one
        if ((0x7fffffff7fffffffL & position) == 9205357640488583168L) {
            position = this.lastPosition;
        }
        // lastPosition starts at 0, so an unspecified first reading gives a zero offset.
        this.lastPosition = position;
        long aligned = this.alignment.align(contentSize, 0L, layoutDirection);
        // The float position is rounded to an int offset before it is added to the anchor corner
        // and the aligned offset.
        return IntOffsets.add(IntOffsets.add(anchorBounds.topLeft(), UnitPacker.roundToIntOffset(position)), aligned);
    }
}
