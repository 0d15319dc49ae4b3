package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Owns one data store file: the store is created on first use (storeLazy) through DataStoreFactory. */
public final class DataStoreScope {
    public final DataStoreFiles files;
    public final Lazy storeLazy;

    public DataStoreScope(DataStoreFiles files) {
        this.files = files;
        this.storeLazy = LazyKt.lazy(() -> new DataStoreFactory(this, (byte) 0).get());
    }

    /** The data store of this scope (created if needed). */
    public Object handleResume(HandleResumeContinuation continuation) {
        return ((FileDataStore) storeLazy.getValue()).store;
    }
}
