// Reads a pointer change's movement (compose positionChange / positionChangeIgnoreConsumed): the position minus the
// previous position, or zero when the change was consumed and consumed changes are not ignored.
package unnamed;

public final class RecordConverter {
    private RecordConverter() {
    }

    public static OffsetValue convert(SegmentInfo change, boolean ignoreConsumed) {
        long delta = OffsetValue.minus(change.position, change.previousPosition);
        return new OffsetValue(!ignoreConsumed && change.isConsumed() ? 0L : delta);
    }
}
