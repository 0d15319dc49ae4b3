/*
 * Wraps a prepared native statement for SQL that yields no rows. Bind calls go to the delegate
 * after a closed check. step executes the statement once and reports no row. getColumnCount
 * reports zero, and every column read raises the "no row" error with code 21.
 */
package unnamed;

import java.io.IOException;

public final class CursorStatement extends DbStatement {
    public final NativeStatement delegate;

    public CursorStatement(SqliteHelper sqliteHelper, String sql) {
        super(sqliteHelper, sql);
        sqliteHelper.getClass();
        sql.getClass();
        this.delegate = sqliteHelper.prepare(sql);
    }

    @Override
    public final void bindNull(int index) {
        throwIfClosed();
        this.delegate.bindNull(index);
    }

    @Override
    public final void close() throws IOException {
        // close does not check the flag, so the delegate's close runs on every call. The flag is
        // set only after it returns, so if the delegate's close throws, the statement stays
        // usable. Once the flag is set, later calls fail in throwIfClosed.
        this.delegate.close();
        this.closed = true;
    }

    @Override
    public final void bindLong(long value, int index) {
        throwIfClosed();
        this.delegate.bindLong(value, index);
    }

    @Override
    public final byte[] getBlob(int columnIndex) {
        throwIfClosed();
        SqliteErrors.raise("no row", 21);
        throw null;
    }

    @Override
    public final int getColumnCount() {
        throwIfClosed();
        return 0;
    }

    @Override
    public final String getColumnName(int columnIndex) {
        throwIfClosed();
        SqliteErrors.raise("no row", 21);
        throw null;
    }

    @Override
    public final long getLong(int columnIndex) {
        throwIfClosed();
        SqliteErrors.raise("no row", 21);
        throw null;
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        throwIfClosed();
        this.delegate.bindBlob(index, value);
    }

    @Override
    public final boolean isNull(int columnIndex) {
        throwIfClosed();
        SqliteErrors.raise("no row", 21);
        throw null;
    }

    @Override
    public final void bindText(String value, int index) {
        // A null value fails here, before the closed check.
        value.getClass();
        throwIfClosed();
        this.delegate.bindText(value, index);
    }

    @Override
    public final String getText(int columnIndex) {
        throwIfClosed();
        SqliteErrors.raise("no row", 21);
        throw null;
    }

    @Override
    public final boolean step() {
        throwIfClosed();
        this.delegate.statement.execute();
        // Always returns false, so a caller stepping in a loop stops after a single execution.
        return false;
    }

    @Override
    public final void reset() {
    }
}
