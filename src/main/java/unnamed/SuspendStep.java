/*
 * Resumes the owner's collect. invokeSuspend saves the incoming value in result and calls collect
 * again with this step, which can then continue from label and result.
 */
package unnamed;

public final class SuspendStep extends AbstractChildJob {
    public int label;
    public Object result;
    public final CollectingSource owner;

    public SuspendStep(CollectingSource source, StepContinuation continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
