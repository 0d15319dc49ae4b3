/*
 * Holds the state of a suspended Repository.fetch call. On resumption it records the result, sets
 * the sign bit of label and calls fetch again with null and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class ResumableValueState extends AbstractChildJob {
    public Object result;
    public int label;
    public final Repository owner;

    public ResumableValueState(Repository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
