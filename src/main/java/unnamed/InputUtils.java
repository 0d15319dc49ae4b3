// Compose UI stand-in: pointer change helpers (positionChange: how far the pointer moved, packed Offset).
package unnamed;

public final class InputUtils {
    private InputUtils() {
    }

    /** The movement of change since the previous event (ignoring consumption when ignoreConsumed). */
    public static long positionChange(Object change, boolean ignoreConsumed) {
        if (change instanceof SegmentInfo) {
            SegmentInfo info = (SegmentInfo) change;
            if (info.consumed && !ignoreConsumed) {
                return 0L;
            }
            return OffsetValue.minus(info.position, info.previousPosition);
        }
        return 0L;
    }
}
