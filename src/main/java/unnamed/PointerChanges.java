// PointerInputChange.positionChange: how far the pointer moved since the previous event (zero for a
// consumed change unless ignoreConsumed).
package unnamed;

public final class PointerChanges {
    private PointerChanges() {
    }

    public static long positionChange(SegmentInfo change, boolean ignoreConsumed) {
        if (change.consumed && !ignoreConsumed) {
            return 0L;
        }
        return OffsetValue.minus(change.position, change.previousPosition);
    }
}
