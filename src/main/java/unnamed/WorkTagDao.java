/*
 * Reads the work ids under a tag from the worktag table and adds tag rows. getForTag uses a
 * prepared statement on the connection, closed through WorkSpecDao.closeQuietly. insert runs
 * through getDatabase().execSQL instead and never calls the invalidation tracker.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Reads and writes the worktag table. */
public final class WorkTagDao {
    public final WorkDatabase_Impl database;

    public WorkTagDao(WorkDatabase_Impl database) {
        this.database = database;
    }

    /** The ids of the work tagged tag. */
    public List<String> getForTag(String tag) {
        List<String> ids = new ArrayList<>();
        DbStatement statement = database.connection().prepare("SELECT work_spec_id FROM worktag WHERE tag=?");
        try {
            statement.bindText(tag, 1);
            // With no matching row the loop never runs and the list comes back empty.
            while (statement.step()) {
                ids.add(statement.getText(0));
            }
        } finally {
            WorkSpecDao.closeQuietly(statement);
        }
        return ids;
    }

    public void insert(String tag, String workSpecId) {
        // With OR IGNORE, a row that breaks a table constraint, such as a duplicate pair under a
        // unique key, is skipped without an error.
        database.getDatabase().execSQL("INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)", new Object[] {tag, workSpecId});
    }
}
