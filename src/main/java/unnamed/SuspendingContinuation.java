/*
 * Continuation for a suspending call on owner: invokeSuspend records the resumed value and
 * re-enters owner.resume with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class SuspendingContinuation extends AbstractChildJob {
    public Object result;
    public long counter;
    public final SuspendOwner owner;
    public int flags;

    public SuspendingContinuation(SuspendOwner owner, AbstractChildJob parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    final public Object invokeSuspend(Object object) {
        this.result = object;
        // Sets only the top bit and keeps the lower flag bits.
        this.flags |= 0x80000000;
        return owner.resume(0L, 0L, this);
    }
}
