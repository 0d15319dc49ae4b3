/*
 * Frame object for a suspending Store.execute call. When resumed, it records the result and
 * re-enters execute, passing itself.
 */
package unnamed;

public final class SuspendContinuation3 extends AbstractChildJob {
    public Store store;
    public Object layout;
    public Object result;
    public int label;
    public final Store owner;

    public SuspendContinuation3(Store owner, AbstractChildJob continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label lets execute tell a resumed call from a first entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
