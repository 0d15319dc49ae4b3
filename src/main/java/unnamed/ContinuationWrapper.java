/*
 * Continuation state for a suspending call on block: when resumed it stores the result, sets the
 * top bit of state while keeping the other bits, and calls block again with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class ContinuationWrapper extends AbstractChildJob {
    public Object result;
    public int state;
    public Object value;
    public SuspendAction2 function;
    public final Block block;

    public ContinuationWrapper(Block block, Continuation continuation) {
        super(continuation);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return this.block.invoke(null, this);
    }
}
