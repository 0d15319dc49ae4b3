package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface LongBinaryMapper
{
    /**
     * Maps two long inputs plus a direction to one long result.
     */
    long applyAsLong(long u, long v, LayoutDirection direction);
}
