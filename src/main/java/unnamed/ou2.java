// The app process's lifecycle owner (androidx ProcessLifecycleOwner copy): f counts started and g
// resumed activities, h and i record that ON_PAUSE and ON_STOP were sent, k is the registry.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class ou2 implements LifecycleOwner {
    public int f;
    public int g;
    public boolean h = true;
    public boolean i = true;
    public final LifecycleTracker k = new LifecycleTracker(this);

    @Override
    public Lifecycle getLifecycle() {
        return k;
    }
}
