package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * The app's base coroutine: a kotlinx AbstractCoroutine (job, continuation and scope in one) whose
 * failures go to handleError and whose start hook is run(). Also holds the fail helper of the
 * merged utility role.
 */
public abstract class ErrorSink extends AbstractCoroutine<Object> {
    /** The coroutine's own context: the parent context plus this job. */
    public final CoroutineContext context;

    public ErrorSink(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
        this.context = getContext();
    }

    /** Called with a failure no parent handled; true means it was handled. */
    public boolean handleError(Throwable error) {
        return false;
    }

    @Override
    protected final boolean handleJobException(Throwable exception) {
        return handleError(exception);
    }

    /** Start hook of a lazily started coroutine: starts its body. */
    public void run() {
    }

    @Override
    protected final void onStart() {
        run();
    }

    /** Completes this coroutine with a kotlin Result value (a value or a failure). */
    public final void handleResult(Object result) {
        resumeWith(result);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
