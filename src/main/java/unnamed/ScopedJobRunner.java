package unnamed;

/** Starts the wrapped block through its intercepted continuation. */
public final class ScopedJobRunner extends JobBase {
    public final Continuation job;

    public ScopedJobRunner(CoroutineContext2 coroutineContext, SuspendFunction2 scopedBlock) {
        super(coroutineContext, false);
        // The continuation is built once, in the constructor; runInternal resumes it.
        this.job = MathUtils.createContinuation(this, this, scopedBlock);
    }

    @Override
    public final void runInternal() {
        try {
            Continuation intercepted = MathUtils.interceptContinuation(this.job);

            CoroutineIntrinsics.resumeWith(intercepted, Unit.INSTANCE);

        } catch (Throwable e) {
            ErrorWrapper failureInfo = new ErrorWrapper(e);
            completeExceptionally(failureInfo);
            throw e;
        }
    }
}
