package unnamed;

import java.util.concurrent.Executor;

/** A future resolved from outside; b(listener, executor) runs listener once it resolves. */
public final class PendingFuture extends AbstractDescriber {
    public void b(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
