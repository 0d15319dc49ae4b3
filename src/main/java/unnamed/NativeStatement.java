/*
 * Wraps an android SQLiteStatement and passes each bind, execute, query and close call straight to
 * it, returning what it returns. Binding indices are handed on unchanged, so they follow the
 * platform's 1-based parameter numbering. The argument order differs between methods: bindLong and
 * bindText take the value first and the index second, while bindNull, bindDouble and bindBlob take
 * the index first.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

import java.io.Closeable;

/** A compiled framework SQLite statement (SupportSQLiteStatement role) over android's SQLiteStatement. */
public final class NativeStatement implements Closeable {
    public final SQLiteStatement statement;

    public NativeStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    /**
     * The value comes before the index here and is swapped back for the platform call, so
     * bindLong(42, 1) binds 42 to the first parameter.
     */
    public void bindLong(long value, int index) {
        statement.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    /**
     * The value comes first, as with bindLong, so bindText("a", 2) binds "a" to the second
     * parameter.
     */
    public void bindText(String value, int index) {
        statement.bindString(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    public void clearBindings() {
        statement.clearBindings();
    }

    public void execute() {
        statement.execute();
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    public String simpleQueryForString() {
        return statement.simpleQueryForString();
    }

    @Override
    public void close() {
        statement.close();
    }
}
