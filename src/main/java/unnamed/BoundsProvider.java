// The rectangle a bring-into-view request wants visible: the caller's rectangle (a function giving a
// BoundsRect or null), in the requesting child's coordinates.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BoundsProvider {
    public final ViewportRequester requester;
    public final ChildLayout child;
    public final Function0 source;

    public BoundsProvider(ViewportRequester requester, ChildLayout child, Function0 source) {
        this.requester = requester;
        this.child = child;
        this.source = source;
    }

    /** The rectangle, or null when there is none (the child is gone or gave none). */
    public Object provide() {
        return source == null ? null : source.invoke();
    }
}
