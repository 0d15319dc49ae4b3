package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class TimeoutContinuation extends AbstractChildJob {
    public final TimeoutController owner;
    public Object input;
    public int stateBits;

    public TimeoutContinuation(TimeoutController owner, AbstractChildJob parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        // The result of schedule is passed back to the caller of this frame.
        return this.owner.schedule(null, this);
    }
}
