package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** The context BaseNode.runClearingInterrupt blocks in: none added, so runBlocking runs its own event loop on the caller. */
public final class DispatcherHolder {
    public static final CoroutineContext instance = EmptyCoroutineContext.INSTANCE;

    private DispatcherHolder() {
    }
}
