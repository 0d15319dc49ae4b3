/*
 * Statement interface for binding parameters, stepping through rows and reading columns, closable
 * as an AutoCloseable.
 */
package unnamed;

public interface SupportStatement extends AutoCloseable {
    void bindNull(int id);

    /**
     * Mind the argument order: bindLong and bindText take the value first, while bindBlob takes
     * the index first.
     */
    void bindLong(long value, int id);

    byte[] getBlob(int id);

    int getColumnCount();

    String getColumnName(int id);

    long getLong(int id);

    void bindBlob(int id, byte[] bytes);

    boolean isNull(int id);

    void bindText(String value, int id);

    String getString(int id);

    boolean moveToNext();

    void reset();

    /** Runs the statement to completion, ignoring any rows (for INSERT, UPDATE, DELETE). */
    default void execute() {
        while (moveToNext()) {
            // no rows are expected; any are skipped
        }
    }
}
