/*
 * Continuation for a suspending call on owner: invokeSuspend records the resumed result, sets the
 * sign bit of label to mark re-entry, and calls owner.resume again with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class ResumeContinuation2 extends AbstractChildJob {
    public Object result;
    public int label;
    public final CoroutineOwner owner;

    public ResumeContinuation2(CoroutineOwner coroutineOwner, AbstractChildJob abstractChildJob) {
        super(abstractChildJob);
        this.owner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
