package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

/**
 * Base of the app's Room-style databases (RoomDatabase role): the connection manager that opens
 * the file, the invalidation tracker, executors and type converters. A subclass supplies the
 * connection source and the tracker of its tables.
 */
public abstract class BaseDatabase {
    public boolean initialized;
    public ConnectionManager connectionManager;
    public ChangeTracker invalidationTracker;
    public final LinkedHashMap typeConverters = new LinkedHashMap();
    public Executor queryExecutor;
    public TransactionExecutor transactionExecutor;
    public ContextScope coroutineScope;
    public CoroutineContext transactionContext;
    public boolean allowMainThreadQueries;

    public abstract ConnectionSource createConnectionSource();

    public abstract ChangeTracker createInvalidationTracker();

    public Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet();
    }

    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    public LinkedHashMap getRequiredTypeConverters() {
        return new LinkedHashMap();
    }

    public ChangeTracker getChangeTracker() {
        return invalidationTracker;
    }

    /** The open database; the file is opened on first use. */
    public SqliteHelper getDatabase() {
        return connectionManager.getOpenHelper().getDatabase();
    }

    public DbConnection connection() {
        return new DbConnection(getDatabase());
    }

    public ContextScope getCoroutineScope() {
        return coroutineScope;
    }
}
