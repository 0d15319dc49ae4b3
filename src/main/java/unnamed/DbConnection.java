package unnamed;

/** A connection to an open database (androidx.sqlite SQLiteConnection role): prepares statements. */
public final class DbConnection implements AutoCloseable {
    public final SqliteHelper db;

    public DbConnection(SqliteHelper db) {
        this.db = db;
    }

    /** A statement for sql: a cursor-backed one for queries, an executing one otherwise. */
    public DbStatement prepare(String sql) {
        String head = sql.trim();
        String verb = head.length() >= 6 ? head.substring(0, 6).toUpperCase(java.util.Locale.US) : head.toUpperCase(java.util.Locale.US);
        if (verb.startsWith("SELECT") || verb.startsWith("PRAGMA") || verb.startsWith("WITH")) {
            return new DbStatement(db, sql);
        }
        return new CursorStatement(db, sql);
    }

    public boolean inTransaction() {
        return db.inTransaction();
    }

    @Override
    public void close() {
        // The connection does not own the database; closing it is the helper's job.
    }
}
