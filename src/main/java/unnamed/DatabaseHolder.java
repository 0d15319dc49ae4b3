package unnamed;

/** An open database (connection) and the connections made on it by name. */
public final class DatabaseHolder implements DatabaseHandle {
    public final SqliteHelper connection;

    public DatabaseHolder(SqliteHelper connection) {
        this.connection = connection;
    }

    @Override
    public SqliteHelper getDatabase() {
        return connection;
    }

    /** A connection for the named use (all uses share the one open database). */
    public DbConnection getDatabase(String name) {
        return new DbConnection(connection);
    }
}
