// The main-thread coroutine dispatcher over an async Handler (kotlinx HandlerContext): hands on to
// kotlinx-coroutines-android's Handler dispatcher.
package unnamed;

import android.os.Handler;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class MainHandlerDispatcher extends CoroutineDispatcher {
    public final Handler handler;
    private final HandlerDispatcher delegate;

    public MainHandlerDispatcher(Handler handler) {
        this.handler = handler;
        // HandlerDispatcherKt.from with a null name builds kotlinx's Handler dispatcher; each
        // override below forwards to it, so this class adds the public handler field around it.
        this.delegate = HandlerDispatcherKt.from(handler, null);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // Delegated, so whether a dispatch is needed follows the Handler dispatcher's own rule.
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // The block goes through the delegate onto the handler's thread.
        delegate.dispatch(context, block);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
