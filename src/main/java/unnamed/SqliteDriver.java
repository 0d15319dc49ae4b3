// Opens database connections by file name (Room's SQLiteDriver), as the read-only connection factory uses it.
package unnamed;

public interface SqliteDriver {
    DatabaseHandle openHandle(String fileName);
}
