/*
 * Holds the state of a suspended StorageSerializer.readFrom call, including a lock and a locked
 * flag kept across suspension. On resumption it records the result, sets the sign bit of label and
 * calls readFrom again.
 */
package unnamed;

public final class ResumableStorageState extends AbstractChildJob {
    public FileLock2 lock;
    public boolean locked;
    public Object result;
    public int label;
    public final StorageSerializer storage;

    public ResumableStorageState(StorageSerializer storage, AbstractChildJob continuation) {
        super(continuation);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.storage.readFrom(null, this);
    }
}
