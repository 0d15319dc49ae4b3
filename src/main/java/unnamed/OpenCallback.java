/*
 * Defines the hooks that a database open helper calls on one opened database: configure, create,
 * upgrade, downgrade and open. Each instance is tied to the schema version given at construction.
 */
package unnamed;

/** Lifecycle callbacks of an opened database (SupportSQLiteOpenHelper.Callback role) for one schema version. */
public abstract class OpenCallback {
    public final int version;

    public OpenCallback(int version) {
        this.version = version;
    }

    public void onConfigure(SqliteHelper db) {
    }

    public abstract void onCreate(SqliteHelper db);

    public abstract void onUpgrade(SqliteHelper db, int oldVersion, int newVersion);

    /**
     * By default a downgrade fails, so going from version 3 to 2 throws. Subclasses override this
     * to allow it.
     */
    public void onDowngrade(SqliteHelper db, int oldVersion, int newVersion) {
        throw new android.database.sqlite.SQLiteException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
    }

    public void onOpen(SqliteHelper db) {
    }
}
