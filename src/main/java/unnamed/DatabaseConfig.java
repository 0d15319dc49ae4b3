/*
 * Holds every setting a database needs when it opens, as final fields set once by the constructor:
 * context and name, open-helper factory, migrations, callbacks, journal mode, executors, copy-from
 * sources, type converters and driver objects. No field is reassigned after construction. The
 * lists and sets are stored by reference as passed. isMigrationRequired reads three of these
 * fields to decide whether a version change must run migrations.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Everything a database needs to open, snapshotted from its builder (Room DatabaseConfiguration role). */
public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final OpenHelperFactory openHelperFactory;
    public final MigrationContainer migrationContainer;
    public final List callbacks;
    public final boolean allowMainThreadQueries;
    public final JournalMode journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final Intent multiInstanceInvalidationServiceIntent;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigrationOnDowngrade;
    /**
     * Start versions that are exempt from required migrations; it may be null, which
     * isMigrationRequired treats as an empty set.
     */
    public final Set migrationNotRequiredFrom;
    public final String copyFromAssetPath;
    public final File copyFromFile;
    public final Callable copyFromInputStream;
    public final List typeConverters;
    public final List autoMigrationSpecs;
    public final boolean allowDestructiveMigrationForAllTables;
    public final Object sqliteDriver;
    public final Object queryCoroutineContext;

    /**
     * Stores each argument exactly as given, with no null checks or defensive copies.
     */
    public DatabaseConfig(Context context, String name, OpenHelperFactory openHelperFactory, MigrationContainer migrationContainer,
            List callbacks, boolean allowMainThreadQueries, JournalMode journalMode, Executor queryExecutor,
            Executor transactionExecutor, Intent multiInstanceInvalidationServiceIntent, boolean requireMigration,
            boolean allowDestructiveMigrationOnDowngrade, Set migrationNotRequiredFrom, String copyFromAssetPath,
            File copyFromFile, Callable copyFromInputStream, List typeConverters, List autoMigrationSpecs,
            boolean allowDestructiveMigrationForAllTables, Object sqliteDriver, Object queryCoroutineContext) {
        this.context = context;
        this.name = name;
        this.openHelperFactory = openHelperFactory;
        this.migrationContainer = migrationContainer;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.multiInstanceInvalidationServiceIntent = multiInstanceInvalidationServiceIntent;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
        this.migrationNotRequiredFrom = migrationNotRequiredFrom;
        this.copyFromAssetPath = copyFromAssetPath;
        this.copyFromFile = copyFromFile;
        this.copyFromInputStream = copyFromInputStream;
        this.typeConverters = typeConverters;
        this.autoMigrationSpecs = autoMigrationSpecs;
        this.allowDestructiveMigrationForAllTables = allowDestructiveMigrationForAllTables;
        this.sqliteDriver = sqliteDriver;
        this.queryCoroutineContext = queryCoroutineContext;
    }

    /** Whether moving from fromVersion to toVersion may drop all tables instead of migrating. */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        // A downgrade with destructive downgrade allowed needs no migration, so 5 to 3 returns
        // false here; equal versions are not a downgrade and fall through.
        if (fromVersion > toVersion && allowDestructiveMigrationOnDowngrade) {
            return false;
        }
        // With requireMigration off, every remaining change, whether an upgrade or equal versions,
        // needs no migration.
        if (!requireMigration) {
            return false;
        }
        // Otherwise a migration is required unless fromVersion is listed as exempt, and a null set
        // exempts nothing; with the set holding 2, going from 2 to 3 gives false, and with it
        // holding only 1 it gives true.
        return migrationNotRequiredFrom == null || !migrationNotRequiredFrom.contains(fromVersion);
    }
}
