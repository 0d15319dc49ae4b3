package unnamed;

import android.database.sqlite.SQLiteException;

/** Raises SQLite errors the way the framework reports them: message plus result code. */
public final class SqliteErrors {
    private SqliteErrors() {
    }

    public static void raise(String message, int code) {
        throw new SQLiteException("Error code: " + code + (message != null ? ", message: " + message : ""));
    }
}
