/*
 * Continuation frame for CollectorRunner.collect: each resume stores the incoming result, sets bit
 * 31 of labelBits through Integer.MIN_VALUE, and calls collect again on the same block with a null
 * first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class SuspendResultHolder extends AbstractChildJob {
    public final CollectorRunner block;
    public CollectorRunner pendingBlock;
    public CacheEntry cache;
    public Object result;
    public SuspendAction2 owner;
    public int labelBits;

    public SuspendResultHolder(CollectorRunner block, Continuation continuation) {
        super(continuation);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        this.labelBits |= Integer.MIN_VALUE;
        return this.block.collect(null, this);
    }
}
