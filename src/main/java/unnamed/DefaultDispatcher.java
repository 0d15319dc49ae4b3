/*
 * A singleton dispatcher that forwards dispatch, yield dispatch and the dispatch-needed check to
 * the default kotlinx dispatcher, so work sent through it runs on the same threads.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The default (CPU) dispatcher: runs blocks on kotlinx Dispatchers.Default, which dispatcher
 * also holds.
 */
public final class DefaultDispatcher extends CoroutineDispatcher {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();
    public final CoroutineDispatcher dispatcher = Dispatchers.getDefault();

    private DefaultDispatcher() {
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        dispatcher.dispatchYield(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public String toString() {
        // Reports the same name the kotlinx default dispatcher uses.
        return "Dispatchers.Default";
    }
}
