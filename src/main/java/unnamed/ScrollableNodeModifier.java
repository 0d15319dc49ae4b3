// Compose foundation stand-in: ScrollableElement (state, orientation, overscroll, fling, interactions, enabled,
// reverse); kept on the chain (the stand-in delivers no scroll gestures).
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/**
 * Holds each argument of a scrollable on the modifier chain without acting on any of them.
 */
public final class ScrollableNodeModifier implements Modifier.Element {
    public final OverscrollHandler overscroll;
    public final ViewportSpec viewportSpec;
    public final FlingHandler fling;
    public final InteractionSourceImpl interactions;
    public final Orientation orientation;
    /**
     * ScrollTarget declares no methods, so the element can hold the state but not scroll it
     * through this field.
     */
    public final ScrollTarget state;
    public final boolean enabled;
    public final boolean reverseDirection;

    /**
     * The two trailing booleans come in the order enabled, then reverseDirection. Swapping them at
     * a call site still compiles, so callers must keep this order.
     */
    public ScrollableNodeModifier(OverscrollHandler overscroll, ViewportSpec viewportSpec, FlingHandler fling,
            InteractionSourceImpl interactions, Orientation orientation, ScrollTarget state, boolean enabled,
            boolean reverseDirection) {
        this.overscroll = overscroll;
        this.viewportSpec = viewportSpec;
        this.fling = fling;
        this.interactions = interactions;
        this.orientation = orientation;
        this.state = state;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
    }
}
