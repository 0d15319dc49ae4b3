/*
 * Suspension frame for BlockCache.load that keeps session, cache, tag and manager across
 * suspension points. Resuming stores the result, sets the sign bit of label to mark the
 * resumption, and re-enters load.
 */
package unnamed;

public final class DeferredContinuation extends AbstractChildJob {

    public final BlockCache owner;
    public Object result;
    public int label;
    public SuspendLambda session;
    public OperationScope cache;
    public String tag;
    public EntryManager manager;

    public DeferredContinuation(BlockCache blockCache, AbstractChildJob continuation) {
        super(continuation);
        owner = blockCache;
    }

    @Override
    public Object invokeSuspend(Object o) {
        result = o;
        label |= Integer.MIN_VALUE;
        return owner.load(null, null, this);
    }
}
