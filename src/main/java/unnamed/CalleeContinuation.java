package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
public final class CalleeContinuation extends AbstractChildJob {

    public int label;
    public Object result;

    public CalleeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object o) {
        result = o;
        label |= Integer.MIN_VALUE;
        // Returns whatever CalleeBridge.dispatch produces for this frame, either a completed
        // result or the suspended marker.
        return CalleeBridge.dispatch(null, null, this);
    }
}
