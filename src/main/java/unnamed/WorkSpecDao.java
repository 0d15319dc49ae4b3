/*
 * Reads and updates rows of the workspec table through the database's connection. Each query
 * prepares a statement, binds parameters by 1-based position (value first, then index), steps it
 * and closes it in a finally block through closeQuietly. All writes go through update, which after
 * the statement tells the invalidation tracker, when one is set, that workspec changed, then
 * returns the changed-row count. closeQuietly is package-visible and WorkTagDao uses it too.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Reads and updates rows of the workspec table. */
public final class WorkSpecDao {
    public final WorkDatabase_Impl database;

    public WorkSpecDao(WorkDatabase_Impl database) {
        this.database = database;
    }

    /** The work spec with this id, or null. */
    public WorkSpec find(String id) {
        return (WorkSpec) new WorkSpecQuery(id, (byte) 15).invoke(database.connection());
    }

    public WorkState getState(String id) {
        DbStatement statement = database.connection().prepare("SELECT state FROM workspec WHERE id=?");
        try {
            statement.bindText(id, 1);
            // The result is null both when no row has the id and when its state column is null;
            // otherwise the stored integer goes through WorkColumnConverters.toState.
            return statement.step() && !statement.isNull(0) ? WorkColumnConverters.toState((int) statement.getLong(0)) : null;
        } finally {
            closeQuietly(statement);
        }
    }

    public int setState(WorkState state, String id) {
        // Writes the enum's ordinal, so the stored number depends on the order of the constants in
        // WorkState.
        return update("UPDATE workspec SET state=? WHERE id=?", state.ordinal(), id);
    }

    public int setStopReason(String id, int stopReason) {
        return update("UPDATE workspec SET stop_reason=? WHERE id=?", stopReason, id);
    }

    public List<String> getAllIds() {
        List<String> ids = new ArrayList<>();
        DbStatement statement = database.connection().prepare("SELECT id FROM workspec");
        try {
            while (statement.step()) {
                ids.add(statement.getText(0));
            }
        } finally {
            closeQuietly(statement);
        }
        return ids;
    }

    private int update(String sql, long value, String id) {
        DbConnection connection = database.connection();
        DbStatement statement = connection.prepare(sql);
        try {
            statement.bindLong(value, 1);
            // The SQL handed in must put the value placeholder before the id placeholder, as they
            // are bound at positions 1 and 2.
            statement.bindText(id, 2);
            statement.step();
        } finally {
            closeQuietly(statement);
        }
        // If the statement throws, the exception passes on and no table change is announced. A
        // step that matches no row still announces the change.
        if (database.invalidationTracker != null) {
            database.invalidationTracker.notifyTables("workspec");
        }
        return DbUtils.changedRows(connection);
    }

    static void closeQuietly(DbStatement statement) {
        try {
            // A close failure is swallowed, so the result or exception of the caller's try block
            // is what the caller sees.
            statement.close();
        } catch (java.io.IOException ignored) {
            // closing only releases the cursor
        }
    }
}
