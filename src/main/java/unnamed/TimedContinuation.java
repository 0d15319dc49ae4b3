/*
 * Suspension frame for Dispatcher.delayCoroutine. Resuming records the value, sets the sign bit of
 * label to mark the resumption, and calls delayCoroutine again with a delay of 0 and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class TimedContinuation extends AbstractChildJob {

    public ValueHolder source;
    public int label;
    public Object value;

    public TimedContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object o) {
        value = o;
        label |= Integer.MIN_VALUE;
        return Dispatcher.delayCoroutine(0L, null, this);
    }
}
