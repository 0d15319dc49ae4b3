package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;

/**
 * An open SQLite database (SupportSQLiteDatabase role) over android's SQLiteDatabase. support()
 * gives the same database as androidx's FrameworkSQLiteDatabase for library code such as migrations.
 */
public class SqliteHelper implements Closeable {
    /** SQL for the conflict algorithms: none, rollback, abort, fail, ignore, replace. */
    public static final String[] CONFLICT_VALUES = {"", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE "};

    public final SQLiteDatabase database;
    private androidx.sqlite.db.SupportSQLiteDatabase support;

    public SqliteHelper(SQLiteDatabase database) {
        this.database = database;
    }

    /** Compiles sql into a framework statement. */
    public NativeStatement prepare(String sql) {
        return new NativeStatement(database.compileStatement(sql));
    }

    /** A statement that runs sql when stepped (for INSERT, UPDATE, DELETE and the like). */
    public SupportStatement compileStatement(String sql) {
        return new CursorStatement(this, sql);
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        database.execSQL(sql, bindArgs);
    }

    public Cursor query(String sql, Object[] bindArgs) {
        return DbStatement.rawQuery(database, sql, bindArgs);
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void beginTransactionNonExclusive() {
        database.beginTransactionNonExclusive();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public boolean inTransaction() {
        return database.inTransaction();
    }

    public boolean isOpen() {
        return database.isOpen();
    }

    public int getVersion() {
        return database.getVersion();
    }

    public void setVersion(int version) {
        database.setVersion(version);
    }

    public String getPath() {
        return database.getPath();
    }

    /** The same database as an androidx SupportSQLiteDatabase. */
    public synchronized androidx.sqlite.db.SupportSQLiteDatabase support() {
        if (support == null) {
            support = new androidx.sqlite.db.framework.FrameworkSQLiteDatabase(database);
        }
        return support;
    }

    @Override
    public void close() {
        database.close();
    }
}
