// Whether a conditional action may run (ConsumerAction mode 0): active holds a Boolean; isPending() is true while
// an earlier run has not finished.
package unnamed;

import androidx.compose.runtime.State;

public class ActivationState {
    public final State active;
    public boolean pending;

    public ActivationState(State active) {
        this.active = active;
    }

    public boolean isPending() {
        return pending;
    }
}
