package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Function;

/**
 * Where a data store's file comes from and how its serializer is made. ACTIVE_FILES holds the
 * paths with an active store, guarded by LOCK, so one file never gets two stores.
 */
public final class DataStoreFiles {
    public static final Object LOCK = new Object();
    public static final Set ACTIVE_FILES = new LinkedHashSet();

    public final QueryFactory fileProvider;
    public final Function serializerFactory;

    public DataStoreFiles(QueryFactory fileProvider, Function serializerFactory) {
        this.fileProvider = fileProvider;
        this.serializerFactory = serializerFactory;
    }
}
