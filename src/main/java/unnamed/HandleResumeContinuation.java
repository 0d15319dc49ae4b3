/*
 * Continuation frame for DataStoreScope.handleResume. On resumption it saves the result, flags
 * stateFlags and re-enters that method with itself.
 */
package unnamed;

public final class HandleResumeContinuation extends AbstractChildJob {
    public final DataStoreScope owner;
    public FileLock2 state;
    public Object value;
    public int stateFlags;

    public HandleResumeContinuation(DataStoreScope dataStoreScope, AbstractChildJob continuation) {
        super(continuation);
        this.owner = dataStoreScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit tells handleResume this frame is resuming rather than new.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.handleResume(this);
    }
}
