package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

/**
 * Coroutine builders (launch, async, withContext, runBlocking) as the app's Java code calls them:
 * launch builds the app's ThrowableHandler coroutine (a kotlinx AbstractCoroutine) and kotlinx
 * starts it on the dispatcher of the scope's context. In the five-argument forms the last argument
 * is the defaults mask: bit 1 means no context, bit 2 the default start.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static ThrowableHandler launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block) {
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(scope, context);
        ThrowableHandler coroutine = start.isLazy()
                ? new CoroutineRunner(newContext, block)
                : new ThrowableHandler(newContext, true);
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    public static ThrowableHandler launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return launch(scope, context, start, block);
    }

    /** launch with a no-receiver suspend block (ScopedBlock: suspend () -> Any?), for HazeSourceNode. */
    public static ThrowableHandler launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            ScopedBlock block, int defaults) {
        Function2 withScope = (receiver, continuation) -> block.invoke((Continuation) continuation);
        return launch(scope, context, start, withScope, defaults);
    }

    public static Deferred async(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.async(scope, context, start, block);
    }

    /** Suspends the caller until block has run in context; returns the result or COROUTINE_SUSPENDED. */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** Runs block to completion on the calling thread (an event loop unless context brings a dispatcher). */
    public static Object runBlocking(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context == null ? EmptyCoroutineContext.INSTANCE : context, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
