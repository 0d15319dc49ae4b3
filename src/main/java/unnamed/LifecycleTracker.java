// The app's lifecycle registry: androidx LifecycleRegistry that also keeps its current state and the
// state flow in public fields, which is how the app's code reads them.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import kotlinx.coroutines.flow.StateFlow;

public class LifecycleTracker extends LifecycleRegistry {
    /** Mirrors getCurrentState(); updated on every state change. */
    public Lifecycle.State currentState;
    /** Emits every state the registry moves to. */
    public final StateFlow<Lifecycle.State> stateFlow;

    public LifecycleTracker(LifecycleOwner owner) {
        super(owner);
        this.currentState = super.getCurrentState();
        this.stateFlow = getCurrentStateFlow();
    }

    @Override
    public void handleLifecycleEvent(Lifecycle.Event event) {
        super.handleLifecycleEvent(event);
        this.currentState = super.getCurrentState();
    }

    @Override
    public void setCurrentState(Lifecycle.State state) {
        super.setCurrentState(state);
        this.currentState = super.getCurrentState();
    }
}
