/*
 * Opens a database lazily through one SQLiteOpenHelper, built on first use, and passes each of its
 * lifecycle hooks on to the OpenCallback with the raw database wrapped in a SqliteHelper.
 * getDatabase and getReadableDatabase both go through helper(), which creates the delegate, and
 * then through wrap, which reuses the wrapper while the underlying database object is unchanged.
 * The write-ahead-logging flag can be set before or after the delegate exists. helper, wrap,
 * setWriteAheadLoggingEnabled and close all lock on the instance.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

/**
 * Opens a database file through android's SQLiteOpenHelper and reports its lifecycle to an
 * OpenCallback (FrameworkSQLiteOpenHelper role). With useNoBackupDirectory the file lives in the
 * no-backup directory.
 */
public class OpenHelper implements SupportDatabase {
    public final Context context;
    public final String name;
    public final OpenCallback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;
    /**
     * Null until helper() first runs. close does not clear it, so later calls reuse the same
     * SQLiteOpenHelper.
     */
    private SQLiteOpenHelper delegate;
    private SqliteHelper wrapped;
    /**
     * Keeps a flag set before the delegate exists, so helper() can apply it when it creates the
     * delegate.
     */
    private boolean writeAheadLogging;

    public OpenHelper(Context context, String name, OpenCallback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    private synchronized SQLiteOpenHelper helper() {
        if (delegate == null) {
            String path = name;
            // Only a named database moves to the no-backup directory, so "app.db" becomes a file
            // of that name there. A null name reaches SQLiteOpenHelper unchanged.
            if (name != null && useNoBackupDirectory) {
                path = new File(context.getNoBackupFilesDir(), name).getAbsolutePath();
            }
            final OpenHelper owner = this;
            delegate = new SQLiteOpenHelper(context, path, null, callback.version) {
                @Override
                public void onConfigure(SQLiteDatabase db) {
                    owner.callback.onConfigure(owner.wrap(db));
                }

                @Override
                public void onCreate(SQLiteDatabase db) {
                    owner.callback.onCreate(owner.wrap(db));
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    owner.callback.onUpgrade(owner.wrap(db), oldVersion, newVersion);
                }

                @Override
                public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    owner.callback.onDowngrade(owner.wrap(db), oldVersion, newVersion);
                }

                @Override
                public void onOpen(SQLiteDatabase db) {
                    owner.callback.onOpen(owner.wrap(db));
                }
            };
            delegate.setWriteAheadLoggingEnabled(writeAheadLogging);
        }
        return delegate;
    }

    synchronized SqliteHelper wrap(SQLiteDatabase db) {
        // Only one wrapper is kept, and a different SQLiteDatabase object replaces it. The hooks
        // and getDatabase therefore share a wrapper only while they see the same object.
        if (wrapped == null || wrapped.database != db) {
            wrapped = new SqliteHelper(db);
        }
        return wrapped;
    }

    @Override
    public SqliteHelper getDatabase() {
        // Opening the writable database can first run the configure, create or upgrade, and open
        // hooks on the calling thread, before this returns.
        return wrap(helper().getWritableDatabase());
    }

    public SqliteHelper getReadableDatabase() {
        return wrap(helper().getReadableDatabase());
    }

    @Override
    public String getDatabaseName() {
        return name;
    }

    @Override
    public synchronized void setWriteAheadLoggingEnabled(boolean enabled) {
        writeAheadLogging = enabled;
        if (delegate != null) {
            delegate.setWriteAheadLoggingEnabled(enabled);
        }
    }

    @Override
    public synchronized void close() {
        if (delegate != null) {
            delegate.close();
        }
    }
}
