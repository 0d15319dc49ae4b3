package unnamed;

public final class ProcessResultContinuation extends AbstractChildJob {
    public final SubscriptionRepository owner;
    public Object value;
    public int stateFlags;

    public ProcessResultContinuation(SubscriptionRepository subscriptionRepository, AbstractChildJob continuation) {
        super(continuation);
        this.owner = subscriptionRepository;
    }

    /**
     * Saves the result and sets the sign bit of stateFlags, then re-enters processResult with this
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.processResult(this);
    }
}
