/*
 * Continuation object passed to Session.retryWithBackoff, carrying its result and label fields
 * between suspensions.
 */
package unnamed;

public final class SuspendContinuation6 extends AbstractChildJob {
    public final Session owner;
    public int flags;
    public Object result;
    public int labelOffset;
    public int resultState;
    public int signature;

    public SuspendContinuation6(Session session, AbstractChildJob continuation) {
        super(continuation);
        this.owner = session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of labelOffset before re-entering retryWithBackoff with this same
        // object.
        this.labelOffset |= Integer.MIN_VALUE;
        return this.owner.retryWithBackoff(this);
    }
}
