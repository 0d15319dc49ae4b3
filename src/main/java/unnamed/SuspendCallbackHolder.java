/*
 * Continuation object that, on resume, stores the result, sets the sign bit of flags and calls
 * owner.runSuspend with itself, returning what that call returns.
 */
package unnamed;

public final class SuspendCallbackHolder extends AbstractChildJob {
    public Object value;
    public int flags;
    public final SuspendOwner owner;

    public SuspendCallbackHolder(SuspendOwner owner, AbstractChildJob completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.runSuspend(this);
    }
}
