// Compose runtime stand-in: the composition's coroutine scope as launchOnScope uses it (its context is the
// composer's effect context, read when a coroutine is launched; start = the start mode asked for).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchScope implements CoroutineScope {
    private final Function0<CoroutineContext> context;
    public CoroutineStart start = CoroutineStart.DEFAULT;

    public LaunchScope(Function0<CoroutineContext> context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context.invoke();
    }

    public void setStart(CoroutineStart start) {
        this.start = start;
    }
}
