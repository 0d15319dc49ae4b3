package unnamed;

public final class ResumeContinuation3 extends AbstractChildJob {
    public Object result;
    public int state;
    public final DensityScopeImpl owner;

    public ResumeContinuation3(DensityScopeImpl densityScopeImpl, AbstractChildJob abstractChildJob) {
        super(abstractChildJob);
        this.owner = densityScopeImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state is set before re-entering awaitWithTimeout with this continuation;
        // the other bits are kept.
        this.state |= Integer.MIN_VALUE;
        return this.owner.awaitWithTimeout(0L, null, this);
    }
}
