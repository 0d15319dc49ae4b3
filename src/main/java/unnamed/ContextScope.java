package unnamed;

/**
 * Only holds the given context and creates no job of its own.
 */
public final class ContextScope implements CoroutineScope {
    public final CoroutineContext2 coroutineContext;
    public ContextScope(CoroutineContext2 coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final CoroutineContext2 getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        // Debug form, e.g. "CoroutineScope(coroutineContext=X)".
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
    }
}
