package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * MotionDurationScale as a coroutine context element: its scale factor (identityValue) and the
 * element operations (minus key, plus context, get, fold) under the names the app's copy uses.
 */
public interface ScaleContextElement {
    CoroutineContext applyForward(CoroutineContext.Key key);

    CoroutineContext applyInverse(CoroutineContext context);

    float identityValue();

    CoroutineContext applyBackward(CoroutineContext.Key key);

    Object accept(Function2 operation, Object initial);
}
