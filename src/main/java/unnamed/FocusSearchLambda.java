// Compose UI stand-in: the BeyondBoundsScope handed to the focus search block while a lazy list is extended
// (hasMoreContent: more items lie beyond the current interval in the search direction).
package unnamed;

import kotlin.jvm.internal.Ref;

public final class FocusSearchLambda {
    public final hw1 layout;
    public final Ref.ObjectRef interval;
    public final int direction;

    public FocusSearchLambda(hw1 layout, Ref.ObjectRef interval, int direction) {
        this.layout = layout;
        this.interval = interval;
        this.direction = direction;
    }

    public boolean getHasMoreContent() {
        return layout.l0((dw1) interval.element, direction);
    }
}
