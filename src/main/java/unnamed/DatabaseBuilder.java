package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/** Collects the settings of the work database before it is built (RoomDatabase.Builder role). */
public final class DatabaseBuilder {
    public final Context context;
    /** The database file name, or null for an in-memory database. */
    public final String name;
    /** The database class; its generated implementation is named after it with "_Impl". */
    public final kotlin.reflect.KClass databaseClass;
    public final ArrayList callbacks = new ArrayList();
    public final ArrayList typeConverters = new ArrayList();
    public final ArrayList autoMigrationSpecs = new ArrayList();
    public final MigrationContainer migrationContainer = new MigrationContainer();
    public final LinkedHashSet migrationVersions = new LinkedHashSet();
    public final Set migrationsNotRequiredFrom = new LinkedHashSet();
    public Executor queryExecutor;
    public Executor transactionExecutor;
    public OpenHelperFactory openHelperFactory;
    public boolean allowMainThreadQueries;
    public boolean requireMigration = true;
    public boolean allowDestructiveDowngrade;
    public boolean dropAllTablesOnFallback;

    public DatabaseBuilder(Context context, String name) {
        this.context = context;
        this.name = name;
        this.databaseClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WorkDatabase.class);
    }

    /** Registers migrations and remembers the versions they touch. */
    public DatabaseBuilder addMigrations(Migration... migrations) {
        for (Migration migration : migrations) {
            migrationVersions.add((int) migration.startVersion);
            migrationVersions.add((int) migration.endVersion);
            migrationContainer.add(migration);
        }
        return this;
    }
}
