/*
 * Continuation for the owner's collect: on resumption it stores the result, sets label's sign bit
 * and calls collect(null, this) again, returning whatever collect returns, including the
 * suspension marker.
 */
package unnamed;

public final class SuspendingCollector extends AbstractChildJob {
    public StateSnapshot snapshot;
    public CollectorState collectorState;
    public Object result;
    public int label;
    public final SuspendingFlow owner;


    public SuspendingCollector(SuspendingFlow suspendingFlow, AbstractChildJob continuation) {
        super(continuation);
        this.owner = suspendingFlow;

    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }


}
