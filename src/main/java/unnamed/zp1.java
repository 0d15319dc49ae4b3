// awaitEachGesture(block) of a pointer input scope, as the compiled code calls it: runs the gesture block in the
// scope (the block itself waits for the pointer events of a gesture).
package unnamed;

import kotlin.coroutines.Continuation;

public final class zp1 {
    private zp1() {
    }

    public static Object q(Object pointerInputScope, Object block, Continuation continuation) {
        return Lambdas.call2(block, pointerInputScope, continuation);
    }

    /** The compiled code's use of a call's result that it does not need: the result itself. */
    public static Object O0o(Object result) {
        return result;
    }
}
