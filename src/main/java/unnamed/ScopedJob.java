package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Runs one block at a time in its own scope. The scope includes this object as its exception
 * handler.
 */
public final class ScopedJob implements ScopeObserver, ExceptionHandler {
    public ThrowableHandler job;
    public final CoroutineContext2 context;
    public final SuspendFunction2 block;
    public final ContextScope scope;

    public ScopedJob(CoroutineContext2 context, SuspendFunction2 block) {
        this.context = context;
        this.block = block;
        this.scope = UpdateUiKt.createCoroutineScope(
                context.plus(this));
    }

    @Override
    public final CoroutineContext2 minusKey(ContextKey key) {
        return UiUtils.removeElement(this, key);
    }

    @Override
    public final void start() {
        // A job that is still running is cancelled before the new one starts, so at most one job
        // runs at a time.
        RunningJob previous = this.job;
        if (previous != null) {
            CancellationException cancellation = new CancellationException("Old job was still running!");
            cancellation.initCause(null);
            previous.cancel(cancellation);
        }

        SuspendFunction2 block = this.block;
        this.job = BuildersKt.$e_(this.scope, null, null, block, 3);
    }

    @Override
    public final void cancel() {
        // Cancelling with no running job does nothing, and the reference is always cleared
        // afterwards.
        RunningJob current = this.job;
        if (current != null) {
            current.cancelWith(new CancelSignal((byte) 1));
        }

        this.job = null;
    }

    @Override
    public final void dispose() {
        // Behaves the same as cancel.
        RunningJob current = this.job;
        if (current != null) {
            current.cancelWith(new CancelSignal((byte) 1));
        }

        this.job = null;
    }

    @Override
    public final ContextKey getKey() {
        return ms0.i9j0;
    }

    @Override
    public final CoroutineContext2 plus(CoroutineContext2 context) {
        return UiUtils.combineContext(this, context);
    }

    @Override
    public final ia0 get(ContextKey key) {
        return UiUtils.findElementByKey(this, key);
    }

    @Override
    public final void handleException(CoroutineContext2 context,
                                Throwable exception) throws Throwable {
        // The error sink, when present, is attached to the exception before it is passed on.
        CoroutineErrorSink sink = (CoroutineErrorSink) context.get(CoroutineErrorSink.KEY);
        if (sink != null) {
            ThrowableUtils.attachHandler(exception, new TaggedAction(sink, this, (byte) 16));
        }

        // Delegates to the handler that the construction context holds under this object's own
        // key. With none present, the exception is rethrown.
        ExceptionHandler parent = (ExceptionHandler) this.context.get(ms0.i9j0);
        if (parent == null) {
            throw exception;
        }

        parent.handleException(context, exception);
    }

    @Override
    public final Object fold(SuspendFunction2 suspendFun, Object initialValue) {
        return suspendFun.invoke(initialValue, this);
    }
}
