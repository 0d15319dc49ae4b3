/*
 * Holds resume state for ContinuationOwner0.transform: invokeSuspend stores the result, sets the
 * sign bit of label and calls transform again with this object.
 */
package unnamed;

public final class TransformContinuation extends AbstractChildJob {

    public final ContinuationOwner0 owner;
    public int index;
    public Object result;
    public int label;

    public TransformContinuation(ContinuationOwner0 owner, AbstractChildJob completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= (1 << 31);
        return this.owner.transform(this);
    }


}
