package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Compose runtime stand-in for LaunchedEffectImpl: remembered by LaunchedEffect, it launches the effect's suspend
 * block (a function of CoroutineScope and Continuation) in the composition's effect context when remembered, and
 * cancels it when forgotten (its keys changed or its group left the composition).
 */
public final class LaunchedEntry implements RememberListener {
    private final CoroutineScope scope;
    private final Object block;
    private Job job;

    public LaunchedEntry(CoroutineContext context, Object block) {
        this.scope = CoroutineScopeKt.CoroutineScope(context);
        this.block = block;
    }

    @Override
    public void onRemembered() {
        if (job != null) {
            job.cancel(null);
        }
        job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, asSuspendFunction(block));
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            job.cancel(null);
            job = null;
        }
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }

    /** The block as the two-argument function that coroutine builders take. */
    @SuppressWarnings("unchecked")
    static Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> asSuspendFunction(Object block) {
        if (block instanceof Function2) {
            return (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) block;
        }
        return (coroutineScope, continuation) -> Lambdas.call2(block, coroutineScope, continuation);
    }
}
