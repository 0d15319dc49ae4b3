// A lifecycle-bound modifier element (compiled name vs3; UiRenderer variant 2): it keeps its group, spec, source and
// the lifecycle of the composition's owner. Nothing is drawn in the stand-in, so the element only carries them.
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class vs3<T> implements Modifier {
    public final ug1 group;
    public final wl spec;
    public final eh1 source;
    public final Lifecycle lifecycle;

    public vs3(ug1 group, wl spec, eh1 source, Lifecycle lifecycle) {
        this.group = group;
        this.spec = spec;
        this.source = source;
        this.lifecycle = lifecycle;
    }
}
