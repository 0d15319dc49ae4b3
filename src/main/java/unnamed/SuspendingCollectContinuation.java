/*
 * Resume state for TransactionRunner.runTransaction. Resuming stores the result, sets the highest
 * bit of label, and calls runTransaction again with null arguments and this object.
 */
package unnamed;

public final class SuspendingCollectContinuation extends AbstractChildJob {

    public Object result;
    public int label;
    public SqliteHelper pendingValue;
    public TransactionRunner slot;
    public final TransactionRunner owner;

    public SuspendingCollectContinuation(TransactionRunner owner, AbstractChildJob completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runTransaction(null, null, this);
    }
}
