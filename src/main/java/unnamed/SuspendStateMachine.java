/*
 * Continuation that resumes a suspended call to the owner's receive: each resumption stores the
 * result, sets label's sign bit and calls receive again with itself, wrapping any value that is
 * not the suspension marker in Buffers.
 */
package unnamed;

public final class SuspendStateMachine extends AbstractChildJob {
    public Object result;
    public int label;
    public final ReceiveSource owner;

    public SuspendStateMachine(ReceiveSource owner, AbstractChildJob completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.receive(null, 0, 0L, this);
        if(value == SuspendMarker.COROUTINE_SUSPENDED) {
            return value;
        } else {
            return new Buffers(value);
        }
    }
}
