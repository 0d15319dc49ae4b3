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
        CalleeBridge.dispatch(null, null, this);
        // Always returns the suspended marker, whatever CalleeBridge.dispatch does with this
        // frame.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
