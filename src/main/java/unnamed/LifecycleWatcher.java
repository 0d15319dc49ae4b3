// Scope handed to a lifecycle start/stop effect: a LifecycleOwner for the lifecycle the effect
// watches (androidx LifecycleStartStopEffectScope copy).
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleWatcher implements LifecycleOwner {
    public final Lifecycle lifecycle;

    public LifecycleWatcher(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
