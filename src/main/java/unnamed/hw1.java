// Compose UI stand-in (obfuscated name): LazyLayoutBeyondBoundsModifierNode: t = the list's state, u = the
// intervals kept composed, s = whether the list is in use (has a layout); l0 = whether more items lie beyond
// the interval in a direction, m0 = whether a direction goes towards higher indices.
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public class hw1 extends v72 {
    /** The scope handed to the search block when there is nothing to extend (hasMoreContent false). */
    public static final Object w = new Object();

    public final iw1 t;
    public final hn u = new hn();
    public boolean s;
    public final boolean reverseLayout;
    public final Orientation orientation;

    public hw1(iw1 state, boolean reverseLayout, Orientation orientation) {
        this.t = state;
        this.reverseLayout = reverseLayout;
        this.orientation = orientation;
    }

    /** Directions: 1 Previous, 2 Next, 3 Left, 4 Right, 5 Above, 6 Below. */
    public boolean m0(int direction) {
        switch (direction) {
            case 1:
                return false;
            case 2:
                return true;
            case 3:
            case 5:
                return reverseLayout;
            case 4:
            case 6:
                return !reverseLayout;
            default:
                throw new IllegalStateException("Unsupported direction for beyond bounds layout");
        }
    }

    /** Whether items lie beyond interval in direction. */
    public boolean l0(dw1 interval, int direction) {
        if (m0(direction)) {
            return interval.c < t.b() - 1;
        }
        return interval.b > 0;
    }
}
