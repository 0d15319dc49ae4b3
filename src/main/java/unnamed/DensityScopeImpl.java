// Compose UI stand-in: AwaitPointerEventScope: suspends for pointer events (awaitWithTimeout: the next event, or
// null once timeMillis pass). The stand-in delivers no pointer events.
package unnamed;

import kotlin.coroutines.Continuation;

public interface DensityScopeImpl extends DensityScope {
    Object awaitWithTimeout(long timeMillis, Object block, Continuation continuation);

    /**
     * awaitPointerEvent(pass) in compiled form: the next PointerEventBatch, or COROUTINE_SUSPENDED while
     * waiting. The continuation is typed Object so that Kotlin callers see a plain call.
     */
    Object awaitPointerEvent(LoadMode pass, Object continuation);

    /** The size of the node, packed. */
    PackedIntSize getSize();

    /** The scope's view configuration (touch slop, fling velocity). */
    PointerViewConfig viewConfiguration();

    /** The caller waiting for the next event, or null. */
    PointerAwaiter getListener();

    /** The node's size as the layout reads it. */
    default PointerBounds getLayout() {
        return new PointerBounds(getSize().packedValue);
    }

    /** The node's size as the owner reads it. */
    default PointerBounds getOwner() {
        return getLayout();
    }
}
