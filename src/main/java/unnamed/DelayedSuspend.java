/*
 * Continuation frame for OffsetAccumulator.accumulate: on resume it saves the result, sets bit 31
 * of labelBits, and calls accumulate again with 0.0f and itself.
 */
package unnamed;

public final class DelayedSuspend extends AbstractChildJob {
    public final OffsetAccumulator delegate;
    public Object result;
    public int labelBits;

    public DelayedSuspend(OffsetAccumulator delegate, AbstractChildJob abstractChildJob) {
        super(abstractChildJob);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        this.labelBits |= Integer.MIN_VALUE;
        return this.delegate.accumulate(0.0f, this);
    }
}
