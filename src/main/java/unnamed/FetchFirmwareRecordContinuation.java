/*
 * Continuation frame for SubscriptionRepository.fetchFirmwareRecord. When resumed, it stores the
 * result in value, sets the sign bit of stateFlags and calls that method again with itself, where
 * buffer and key can carry state across the suspension.
 */
package unnamed;

public final class FetchFirmwareRecordContinuation extends AbstractChildJob {
    public AccountToken buffer;
    public Object value;
    public int stateFlags;
    public final SubscriptionRepository owner;
    public String key;

    public FetchFirmwareRecordContinuation(SubscriptionRepository subscriptionRepository, AbstractChildJob continuation) {
        super(continuation);
        this.owner = subscriptionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks this call as a resumption, so the re-entered method continues from
        // its saved state instead of starting over.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.fetchFirmwareRecord(null, null, this);
    }
}
