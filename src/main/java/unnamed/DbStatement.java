/*
 * Collects 1-based argument bindings in a list, then on the first step or column read runs the
 * query once through a lazily opened cursor with those arguments bound by type. Reads go to the
 * cursor's current row after range checks. reset drops the cursor so the next step reruns the
 * query, and close also marks the statement unusable.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.io.IOException;
import java.util.ArrayList;

/**
 * A prepared SQL statement on a database (androidx.sqlite SQLiteStatement role): bind 1-based
 * arguments, step through result rows and read 0-based columns. This base class runs queries
 * through a cursor; CursorStatement runs statements that return no rows.
 */
public class DbStatement implements SupportStatement {
    public final SqliteHelper db;
    public final String sql;
    public boolean closed;
    /**
     * Slot i-1 holds the argument for placeholder i; gaps stay null and bind as SQL NULL.
     */
    private final ArrayList<Object> bindings = new ArrayList<>();
    /**
     * Null until the first step or read; only then are the bindings used, so binding after that
     * has no effect until reset.
     */
    private Cursor cursor;

    public DbStatement(SqliteHelper db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    public final void throwIfClosed() {
        if (closed) {
            SqliteErrors.raise("statement is closed", 21);
        }
    }

    /**
     * Index must be at least 1. Binding index 3 on an empty list pads it to three nulls and then
     * sets slot 2.
     */
    private void bind(int index, Object value) {
        throwIfClosed();
        while (bindings.size() < index) {
            bindings.add(null);
        }
        bindings.set(index - 1, value);
    }

    @Override
    public void bindNull(int index) {
        bind(index, null);
    }

    @Override
    public void bindLong(long value, int index) {
        bind(index, value);
    }

    public void bindDouble(double value, int index) {
        bind(index, value);
    }

    @Override
    public void bindText(String value, int index) {
        bind(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        bind(index, value);
    }

    public void clearBindings() {
        bindings.clear();
    }

    private Cursor cursor() {
        if (cursor == null) {
            cursor = rawQuery(db.database, sql, bindings.toArray());
        }
        return cursor;
    }

    /** Moves to the next row; false when there is none. */
    public boolean step() {
        throwIfClosed();
        // Before the first call the cursor sits before its first row, so column reads raise until
        // step returns true.
        return cursor().moveToNext();
    }

    @Override
    public final boolean moveToNext() {
        return step();
    }

    private Cursor row(int column) {
        throwIfClosed();
        Cursor current = cursor();
        // Raises code 21 when there is no current row, and code 25 for a column outside 0 to
        // count-1.
        if (current.isBeforeFirst() || current.isAfterLast()) {
            SqliteErrors.raise("no row", 21);
        }
        if (column < 0 || column >= current.getColumnCount()) {
            SqliteErrors.raise("column index out of range", 25);
        }
        return current;
    }

    @Override
    public long getLong(int column) {
        return row(column).getLong(column);
    }

    public double getDouble(int column) {
        return row(column).getDouble(column);
    }

    public String getText(int column) {
        return row(column).getString(column);
    }

    @Override
    public final String getString(int column) {
        return getText(column);
    }

    @Override
    public byte[] getBlob(int column) {
        return row(column).getBlob(column);
    }

    @Override
    public boolean isNull(int column) {
        return row(column).isNull(column);
    }

    @Override
    public int getColumnCount() {
        // Runs the query if it has not run yet; no current row is needed.
        throwIfClosed();
        return cursor().getColumnCount();
    }

    @Override
    public String getColumnName(int column) {
        throwIfClosed();
        return cursor().getColumnName(column);
    }

    @Override
    public void reset() {
        // Bindings are kept, so the next step reruns the same query with them from the first row.
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }

    @Override
    public void close() throws IOException {
        reset();
        // Once set, every method that calls throwIfClosed raises code 21.
        closed = true;
    }

    /** Runs a query with typed arguments bound in order (null, Long, Double, String, byte[]). */
    static Cursor rawQuery(SQLiteDatabase database, String sql, final Object[] args) {
        // The factory binds typed values onto the query itself, so no string selection arguments
        // are passed.
        return database.rawQueryWithFactory((db, driver, editTable, query) -> {
            bindAll(query, args);
            return new SQLiteCursor(driver, editTable, query);
        }, sql, new String[0], null);
    }

    static void bindAll(SQLiteQuery query, Object[] args) {
        for (int i = 0; i < args.length; i++) {
            Object value = args[i];
            int index = i + 1;
            if (value == null) {
                query.bindNull(index);
            } else if (value instanceof byte[]) {
                query.bindBlob(index, (byte[]) value);
            } else if (value instanceof Double || value instanceof Float) {
                query.bindDouble(index, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                query.bindLong(index, ((Number) value).longValue());
            } else if (value instanceof Boolean) {
                query.bindLong(index, ((Boolean) value) ? 1L : 0L);
            } else {
                query.bindString(index, value.toString());
            }
        }
    }
}
