// A dispatcher that needs no dispatch (Dispatchers.Unconfined's role): a block runs at once on the calling thread.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class DirectDispatcher extends TaskDispatcher {
    public static final DirectDispatcher INSTANCE = new DirectDispatcher();

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        block.run();
    }
}
