/*
 * Continuation that, when resumed, stores the resumed value and re-enters v3.$f_ with itself.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation5 extends AbstractChildJob {

    public oy0 stateHolder;
    public CoroutineScope scope;
    public ho flowCollector;
    public boolean inSuspend;
    public int labelBits;
    public Object result;

    public SuspendContinuation5(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        SuspendContinuation5 continuation = this;
        result = value;
        // The OR keeps the low bits and sets the sign bit, so labelBits 2 becomes
        // Integer.MIN_VALUE + 2.
        labelBits |= Integer.MIN_VALUE;
        return v3.$f_(null, null, false, continuation);
    }
}
