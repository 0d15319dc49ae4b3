/*
 * A closeable handle to a named database that gives access to its helper and can turn write-ahead
 * logging on or off.
 */
package unnamed;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    SqliteHelper getDatabase();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
