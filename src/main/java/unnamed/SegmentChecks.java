// Whether a pointer event has no changes.
package unnamed;

public final class SegmentChecks {
    private SegmentChecks() {
    }

    public static boolean isEmpty(PointerEventBatch event) {
        return event.changes.isEmpty();
    }
}
