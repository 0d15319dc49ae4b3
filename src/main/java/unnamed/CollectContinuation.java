/*
 * Holds resume state for CollectorRunner.run: invokeSuspend stores the result, sets the sign bit
 * of label and calls run again with this object, so run can read both back.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class CollectContinuation extends AbstractChildJob {
    public final CollectorRunner owner;
    public Object result;
    public int label;

    public CollectContinuation(CollectorRunner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.run(null, this);
    }
}
