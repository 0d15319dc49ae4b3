/*
 * Holds the state of a suspended Reducer.reduce call. On resumption it records the result, sets
 * the sign bit of label and calls reduce again with null and this frame.
 */
package unnamed;

public final class ResumableReducerState extends AbstractChildJob {
    public Object result;
    public int label;
    public final Reducer reducer;

    public ResumableReducerState(Reducer reducer, AbstractChildJob continuation) {
        super(continuation);
        this.reducer = reducer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.reducer.reduce(null, this);
    }
}
