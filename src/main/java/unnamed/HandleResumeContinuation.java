package unnamed;

public final class HandleResumeContinuation extends m90 {
    public final DataStoreScope owner;
    public FileLock2 state;
    public Object value;
    public int stateFlags;

    public HandleResumeContinuation(DataStoreScope dataStoreScope, m90 continuation) {
        super(continuation);
        this.owner = dataStoreScope;
    }

    /**
     * Saves the result and sets the sign bit of stateFlags, then re-enters handleResume.
     */
    @Override
    public final Object t(Object obj) {
        this.value = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.handleResume(this);
    }
}
