/*
 * Continuation for ContinuationOwner0.proceed. Besides label and result, it keeps a StepValue in
 * savedValue across suspension. On resume it sets the sign bit of label and calls proceed with
 * itself.
 */
package unnamed;

public final class SuspendResumeContinuation extends AbstractChildJob {
    public StepValue savedValue;
    public Object result;
    public int label;
    public final ContinuationOwner0 delegate;

    public SuspendResumeContinuation(ContinuationOwner0 continuationOwner, AbstractChildJob continuation) {
        super(continuation);
        delegate = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return delegate.proceed(this);
    }
}
