/*
 * Wraps a suspending block with its coroutine context and starts it on run by dispatching Unit to
 * the intercepted continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** Starts the wrapped block through its intercepted continuation. */
public final class ScopedJobRunner extends ErrorSink {
    public final Continuation job;

    public ScopedJobRunner(CoroutineContext coroutineContext, Function2 scopedBlock) {
        super(coroutineContext, false);
        this.job = MathUtils.createContinuation(this, this, scopedBlock);
    }

    @Override
    public final void run() {
        try {
            Continuation intercepted = MathUtils.interceptContinuation(this.job);

            ContinuationHelper.dispatch(intercepted, Unit.INSTANCE);

        } catch (Throwable e) {
            // A throw during dispatch is first reported through handleResult as a ResultFailure,
            // then rethrown to run's caller.
            ResultFailure failureInfo = new ResultFailure(e);
            handleResult(failureInfo);
            throw e;
        }
    }
}
