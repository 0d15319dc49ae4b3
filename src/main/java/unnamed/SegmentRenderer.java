// The renderer of a segmented control's indicator: its handler moves the indicator to a segment's offset (with the
// snapshot policy of the move).
package unnamed;

public final class SegmentRenderer {
    public final OffsetHandler handler;

    public SegmentRenderer(OffsetHandler handler) {
        this.handler = handler;
    }

    /** Receives the new indicator offset. */
    public interface OffsetHandler {
        void handle(long offset, SnapshotPolicy policy);
    }
}
