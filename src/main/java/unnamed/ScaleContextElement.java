package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * MotionDurationScale as a coroutine context element: its scale factor (identityValue) and the
 * element operations (minus key, plus context, get, fold) under the names the app's copy uses.
 */
public interface ScaleContextElement extends androidx.compose.ui.MotionDurationScale {
    CoroutineContext applyForward(CoroutineContext.Key key);

    CoroutineContext applyInverse(CoroutineContext context);

    float identityValue();

    CoroutineContext applyBackward(CoroutineContext.Key key);

    Object accept(Function2 operation, Object initial);

    // The real MotionDurationScale / CoroutineContext.Element members, answered by the app's names above.
    @Override
    default float getScaleFactor() {
        return identityValue();
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key key) {
        return applyForward(key);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return applyInverse(context);
    }

    @Override
    default CoroutineContext.Element get(CoroutineContext.Key key) {
        return (CoroutineContext.Element) applyBackward(key);
    }

    @Override
    default Object fold(Object initial, Function2 operation) {
        return accept(operation, initial);
    }
}
