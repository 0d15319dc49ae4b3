/*
 * Keeps the progress of a suspended FileDataStore.read call: the L fields and label hold its state
 * across suspension points, and invokeSuspend passes the resumed result back into read.
 */
package unnamed;

public final class EmailCodeContinuation extends AbstractChildJob {
    public Object L$0;
    public Object L$1;
    public CacheFileSource L$2;
    public Object result;
    public int label;
    public final FileDataStore this$0;

    public EmailCodeContinuation(FileDataStore store, AbstractChildJob completion) {
        super(completion);
        this.this$0 = store;
    }

    @Override
    public Object invokeSuspend(Object invocation) {
        this.result = invocation;
        // Setting the sign bit of label lets read tell that this object is being resumed rather
        // than passed in for a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.read(null, this);
    }
}
