// Tracks a progress count against a baseline (ProgressOperator kind 1): baseline and offset trackers, a pending job,
// a started flag (stateHolder.value) and the offset last applied.
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public class ProgressTracker {
    public AtomicLong tracker;
    public AtomicLong offset;
    public Object pending;
    public final ProgressTracker stateHolder = this;
    public final StateCell value = new StateCell(false);
    public long applied;
    public boolean active;

    public boolean isActive() {
        return active;
    }

    public void applyOffset(long offset, boolean raw) {
        applied = offset;
    }
}
