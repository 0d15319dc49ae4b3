// Tap-gesture detection on a pointer input scope (detectTapGestures) and its default press handler (b).
// The stand-in delivers no pointer events (as gl1.e), so there is nothing to detect: it returns at once.
package unnamed;

import kotlin.Unit;

public final class fl3 {
    /** NoPressGesture. */
    public static final rq0 b = new rq0();

    private fl3() {
    }

    /** detectTapGestures(scope, onLongPress/onDoubleTap, onTap, continuation, defaults mask). */
    public static Object f(Object pointerInputScope, Object first, Object second, Object continuation, int mask) {
        return Unit.INSTANCE;
    }

    /** awaitFirstDown(requireUnconsumed = false) with the default pass (Main), in compiled form (mask: defaults). */
    public static Object c(Object pointerScope, kotlin.coroutines.Continuation continuation, int mask) {
        return PointerGestures.awaitFirstDown((DensityScopeImpl) pointerScope, false, LoadMode.Main, continuation);
    }
}
