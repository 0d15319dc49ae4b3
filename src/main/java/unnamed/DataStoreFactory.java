/*
 * Supplies a file-backed store, choosing what to return from the mode byte. Mode 0 opens a new
 * store. It resolves the canonical file and registers its absolute path in a shared set under a
 * static lock, so a second store on the same path fails. It then builds the serializer from that
 * file and wraps both in a new FileDataStore. Any other mode returns the store field of the
 * owner's lazily created FileDataStore and opens no file.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class DataStoreFactory implements QueryFactory {
    public final byte mode;
    public final DataStoreScope owner;

    public DataStoreFactory(DataStoreScope owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        try {
            switch (mode) {
                case 0: {
                    DataStoreFiles store = owner.files;
                    // The canonical form makes two spellings of one file register as the same
                    // path.
                    File file = ((File) store.fileProvider.get()).getCanonicalFile();
                    // The check and the add share one lock, so two threads cannot both pass the
                    // check for the same path.
                    synchronized (DataStoreFiles.LOCK) {
                        String path = file.getAbsolutePath();
                        Set files = DataStoreFiles.ACTIVE_FILES;
                        if (files.contains(path)) {
                            throw new IllegalStateException(
                                    "There are multiple DataStores active for the same file: " + path +
                                            ". You should either maintain your DataStore as a singleton or confirm that there is " +
                                            "no two DataStore's active on the same file (by confirming that the scope is cancelled).");
                        }
                        files.add(path);
                    }
                    // The serializer is built only after the path is registered, so a duplicate
                    // store fails before any serializer is created.
                    StorageSerializer serializer = (StorageSerializer) store.serializerFactory.apply(file);
                    FileDataStore dataStore = new FileDataStore(file, serializer, new FileCallback(file, (byte) 19));
                    return dataStore;
                }
                default: {
                    return ((FileDataStore) owner.storeLazy.getValue()).store;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
