/*
 * Suspension frame for DataSource.fetch. invokeSuspend records the resumed value, marks the frame
 * as resumed by setting the sign bit of label, and calls fetch on the owner again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class ContinuationState extends AbstractChildJob {

    public DataSource source;
    public int label;
    public Object value;
    public int[] indices;
    public final DataSource owner;

    public ContinuationState(DataSource dataStore, Continuation continuation) {
        super(continuation);
        owner = dataStore;
    }

    @Override
    public Object invokeSuspend(Object o) {
        value = o;
        label |= Integer.MIN_VALUE;
        return owner.fetch(null, this);
    }
}
