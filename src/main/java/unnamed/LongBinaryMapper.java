package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface LongBinaryMapper
{
    /**
     * Maps two long inputs plus a direction to one long result.
     */
    long applyAsLong(long u, long v, LayoutDirection direction);

    /** Alignment.align(size, space, layoutDirection) under its readable name: the same mapping. */
    default long align(long size, long space, LayoutDirection direction) {
        return applyAsLong(size, space, direction);
    }
}
