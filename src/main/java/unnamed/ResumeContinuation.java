/*
 * Resumption frame for CoroutineOwner.resume, built on a plain Continuation. On resume it stores
 * the value in input, sets stateBits' top bit and calls resume with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class ResumeContinuation extends AbstractChildJob {
    public final CoroutineOwner owner;
    public Object input;
    public int stateBits;

    public ResumeContinuation(CoroutineOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
