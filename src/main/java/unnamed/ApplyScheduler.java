// The global snapshot apply scheduling of the recomposer: pending is set while an apply is queued.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ApplyScheduler {
    public static final AtomicBoolean pending = new AtomicBoolean(false);

    private ApplyScheduler() {
    }
}
