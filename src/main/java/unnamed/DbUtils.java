package unnamed;

/** Small queries on a connection. */
public final class DbUtils {
    private DbUtils() {
    }

    /** The number of rows changed by the last INSERT, UPDATE or DELETE on the connection. */
    public static int changedRows(DbConnection connection) {
        DbStatement statement = connection.prepare("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            try {
                statement.close();
            } catch (java.io.IOException ignored) {
                // nothing to release beyond the cursor
            }
        }
    }
}
