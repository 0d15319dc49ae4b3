// PointerEvent: the changes of all pointers in one input event (SegmentInfo each).
package unnamed;

import java.util.List;

public final class PointerEventBatch {
    public final List<SegmentInfo> changes;

    public PointerEventBatch(List<SegmentInfo> changes) {
        this.changes = changes;
    }
}
