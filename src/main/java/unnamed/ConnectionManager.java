/*
 * Builds one open helper for a database when constructed. It picks a callback: the source's own if
 * the source is a SchemaSource, otherwise a MigratingCallback at version 1 with no create
 * function. It then creates the helper through the configured factory, gives that helper to a
 * legacy adapter source, and enables write-ahead logging when the journal mode asks for it. On a
 * version change, MigratingCallback applies the configured migration path, throws when a required
 * migration is missing, and otherwise drops every table and creates the schema again; downgrades
 * take the same route.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Opens a database's file as its configuration says, through the configured open-helper factory
 * with a callback that creates or migrates the schema.
 */
public final class ConnectionManager {
    public final DatabaseConfig config;
    public final ConnectionSource source;
    private final OpenHelper openHelper;

    public ConnectionManager(DatabaseConfig config, ConnectionSource source) {
        this.config = config;
        this.source = source;
        // The fallback callback has a null create, so its onCreate leaves a new database empty.
        OpenCallback callback = source instanceof SchemaSource ? ((SchemaSource) source).openCallback(config) : new MigratingCallback(config, 1, null);
        this.openHelper = config.openHelperFactory.create(new OpenConfig(config.context, config.name, callback, false, false));
        // The adapter gets the same helper this manager returns from getOpenHelper, so both open
        // the same database through one helper.
        if (source instanceof LegacyOpenHelperAdapter) {
            ((LegacyOpenHelperAdapter) source).openHelper = openHelper;
        }
        if (config.journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
            openHelper.setWriteAheadLoggingEnabled(true);
        }
    }

    public ConnectionManager(DatabaseConfig config, LegacyOpenHelperAdapter adapter) {
        // The cast selects the primary constructor; without it, this call would resolve to this
        // same constructor.
        this(config, (ConnectionSource) adapter);
    }

    public OpenHelper getOpenHelper() {
        return openHelper;
    }

    /** A connection source that knows its schema: version, creation and identity. */
    public interface SchemaSource extends ConnectionSource {
        OpenCallback openCallback(DatabaseConfig config);
    }

    /** Creates the schema through create, or migrates along the configuration's migrations. */
    public static final class MigratingCallback extends OpenCallback {
        public final DatabaseConfig config;
        public final kotlin.jvm.functions.Function1 create;

        public MigratingCallback(DatabaseConfig config, int version, kotlin.jvm.functions.Function1 create) {
            super(version);
            this.config = config;
            this.create = create;
        }

        @Override
        public void onCreate(SqliteHelper db) {
            if (create != null) {
                create.invoke(db);
            }
        }

        @Override
        public void onUpgrade(SqliteHelper db, int oldVersion, int newVersion) {
            // A null path means no chain of migrations covers oldVersion to newVersion. Otherwise
            // each migration of the list runs in list order on the same database.
            java.util.List<Migration> path = config.migrationContainer.findMigrationPath(oldVersion, newVersion);
            if (path != null) {
                for (Migration migration : path) {
                    migration.migrate(db);
                }
                return;
            }
            // The destructive route below is taken only when the configuration does not require a
            // migration for this pair of versions.
            if (config.isMigrationRequired(oldVersion, newVersion)) {
                throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
            }
            // Drops every user table and then calls onCreate. With a null create, this leaves an
            // empty database at the new version.
            dropAllTables(db);
            onCreate(db);
        }

        @Override
        public void onDowngrade(SqliteHelper db, int oldVersion, int newVersion) {
            // A downgrade runs the same lookup with oldVersion greater than newVersion. Without a
            // matching path it ends in the same required-or-destroy choice.
            onUpgrade(db, oldVersion, newVersion);
        }

        static void dropAllTables(SqliteHelper db) {
            java.util.List<String> tables = new java.util.ArrayList<>();
            // The query skips SQLite's internal tables and android_metadata. Names are collected
            // before any table is dropped, and the cursor is closed before the schema changes.
            try (android.database.Cursor cursor = db.database.rawQuery(
                    "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name != 'android_metadata'", null)) {
                while (cursor.moveToNext()) {
                    tables.add(cursor.getString(0));
                }
            }
            for (String table : tables) {
                // Backticks quote each name, so names with spaces or keywords still drop.
                db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
            }
        }
    }
}
