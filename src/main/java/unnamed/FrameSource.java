// ScrollableState as the scroll code calls it: whether a scroll runs, dispatching a raw delta, and running
// a scroll block under a priority.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface FrameSource {
    /** isScrollInProgress. */
    boolean isReady();

    /** dispatchRawDelta: consumes delta and returns the part consumed. */
    float evaluate(float delta);

    /** scroll(priority, block): runs block in the scroll scope, cancelling a lower-priority scroll. */
    Object runLoop(Priority2 priority, Function2 block, Continuation continuation);
}
