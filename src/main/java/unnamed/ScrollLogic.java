// Compose foundation stand-in: ScrollingLogic of a scrollable: converts a delta between a float along the axis and
// a packed Offset (toOffset/pack, toFloat/unpack), flips it for a reversed scrollable (reverseIfNeeded/wrap), and
// dispatches a scroll to the scrollable's consumer (dispatchScroll/dispatch; returns the consumed Offset).
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import kotlin.jvm.functions.Function1;

public class ScrollLogic {
    public final Orientation orientation;
    public final boolean reverseDirection;
    /** The scrollable's consumer: (Float delta) -> Float consumed. */
    public final Function1 consumer;
    /** The scroll scope it dispatches in (scrollScope and scope are the same). */
    public Object scrollScope;
    public Object scope;
    /** The scrollable's fling behaviour (a fling runs through it; null when it has none). */
    public FlingDecay decay;

    public ScrollLogic(Orientation orientation, boolean reverseDirection, Function1 consumer) {
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
        this.consumer = consumer;
    }

    public float reverseIfNeeded(float delta) {
        return reverseDirection ? -delta : delta;
    }

    public float wrap(float delta) {
        return reverseIfNeeded(delta);
    }

    public long toOffset(float delta) {
        return orientation == Orientation.Horizontal ? OffsetValue.pack(delta, 0f) : OffsetValue.pack(0f, delta);
    }

    public long pack(float delta) {
        return toOffset(delta);
    }

    public float toFloat(long offset) {
        return orientation == Orientation.Horizontal ? OffsetValue.x(offset) : OffsetValue.y(offset);
    }

    public float unpack(long offset) {
        return toFloat(offset);
    }

    /** Scrolls by offset (source: 1 drag, 2 fling); returns what was consumed. */
    public long dispatchScroll(Object scrollScope, long offset, int source) {
        float delta = toFloat(offset);
        Object consumed = consumer == null ? 0f : consumer.invoke(delta);
        return toOffset(consumed instanceof Number ? ((Number) consumed).floatValue() : 0f);
    }

    public long dispatch(Object scope, long offset, int source) {
        return dispatchScroll(scope, offset, source);
    }
}
