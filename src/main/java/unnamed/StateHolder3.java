/*
 * Holds an enabled flag, a pending value that starts null and can be swapped atomically, and a
 * float progress that starts at 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder3 {
    public final boolean enabled;
    public final AtomicReference pending;
    public final FloatValueHolder progress;

    public StateHolder3(boolean enabled) {
        this.enabled = enabled;
        this.pending = new AtomicReference(null);
        this.progress = new FloatValueHolder(0.0f);
    }
}
