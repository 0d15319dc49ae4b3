/*
 * Wraps a suspend block so that it can be started by an ordinary run() call on whichever thread
 * executes it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CoroutineRunner extends ThrowableHandler {
    public final Continuation continuation;

    public CoroutineRunner(CoroutineContext context, Function2 block) {
        super(context, false);
        // The continuation is built once here, with this object passed as both the receiver and
        // the completion.
        this.continuation = ComposeUtilsKt.createContinuation(this, this, block);
    }

    /** runBlocking(block): runs the suspend block (scope, continuation) on this thread until it completes. */
    public static Object runBlocking(Function2 block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
    }

    @Override
    public void run() {
        try {
            ContinuationHelper.dispatch(ComposeUtilsKt.interceptContinuation(this.continuation), Unit.INSTANCE);
        } catch (Throwable th) {
            // A throwable from the dispatch is first recorded through handleResult as a
            // ResultFailure and then rethrown, so the calling thread still sees it.
            handleResult(new ResultFailure(th));
            throw th;
        }
    }
}
