package unnamed;

import java.io.File;

import kotlinx.coroutines.flow.FlowKt;

/**
 * A preferences data store kept in one file; store is the DataStore that does the work (androidx
 * datastore-preferences). read() suspends until the current preferences are known.
 */
public final class FileDataStore {
    public final File file;
    public final StorageSerializer serializer;
    public final FileCallback fileProducer;
    public final androidx.datastore.core.DataStore store;

    public FileDataStore(File file, StorageSerializer serializer, FileCallback fileProducer) {
        this.file = file;
        this.serializer = serializer;
        this.fileProducer = fileProducer;
        this.store = androidx.datastore.preferences.core.PreferenceDataStoreFactory.INSTANCE.create(() -> file);
    }

    /** The current preferences (suspends on continuation until read). */
    public Object read(Object unused, AbstractChildJob continuation) {
        return FlowKt.first(store.getData(), (kotlin.coroutines.Continuation) (Object) continuation);
    }
}
