/*
 * Ties a coroutine block to remember callbacks. onRemembered launches the block in a scope built
 * from the given context plus this object, and onForgotten or onAbandoned cancel it and clear job.
 * The object also serves as that scope's exception handler, a context element keyed as
 * CoroutineExceptionHandler.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import java.util.concurrent.CancellationException;

public final class ScopedJob implements RememberListener, ExceptionHandler {
    public ThrowableHandler job;
    public final CoroutineContext context;
    public final Function2 block;
    public final ContextScope scope;

    public ScopedJob(CoroutineContext context, Function2 block) {
        this.context = context;
        this.block = block;
        this.scope = UpdateUiKt.createCoroutineScope(
                context.plus(this));
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return UiUtils.removeElement(this, key);
    }

    @Override
    public final void onRemembered() {
        Job previous = this.job;
        // A job left from an earlier onRemembered is cancelled with a CancellationException before
        // the new one starts, so only one launched job is kept.
        if (previous != null) {
            CancellationException cancellation = new CancellationException("Old job was still running!");
            cancellation.initCause(null);
            previous.cancel(cancellation);
        }

        Function2 block = this.block;
        this.job = CoroutineLauncher.launch(this.scope, null, null, block, 3);
    }

    @Override
    public final void onForgotten() {
        Job current = this.job;
        if (current != null) {
            current.cancel(new CancelSignal((byte) 1));
        }

        this.job = null;
    }

    @Override
    public final void onAbandoned() {
        Job current = this.job;
        if (current != null) {
            current.cancel(new CancelSignal((byte) 1));
        }

        this.job = null;
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return kotlinx.coroutines.CoroutineExceptionHandler.Key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return UiUtils.combineContext(this, context);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return UiUtils.findElementByKey(this, key);
    }

    @Override
    public final void handleException(CoroutineContext context,
                                Throwable exception) throws Throwable {
        CoroutineErrorSink sink = (CoroutineErrorSink) context.get(CoroutineErrorSink.KEY);
        // When the failing context carries a CoroutineErrorSink, a TaggedAction tied to that sink
        // and this object is attached to the exception before it is passed on.
        if (sink != null) {
            ThrowableUtils.attachHandler(exception, new TaggedAction(sink, this, (byte) 16));
        }

        // The lookup uses the constructor's context, which cannot hold this object, so any handler
        // found is an outer one and the call does not loop back here. With none, the exception is
        // rethrown.
        ExceptionHandler parent = (ExceptionHandler) this.context.get(kotlinx.coroutines.CoroutineExceptionHandler.Key);
        if (parent == null) {
            throw exception;
        }

        parent.handleException(context, exception);
    }

    @Override
    public final Object fold(Function2 suspendFun, Object initialValue) {
        return suspendFun.invoke(initialValue, this);
    }
}
