/*
 * Writes and removes a work's progress row. insert serializes the WorkData into the progress blob,
 * and delete runs a WorkSpecQuery of kind 14 against the database connection.
 */
package unnamed;

/** Writes the WorkProgress table (progress data of running work). */
public final class WorkProgressDao {
    public final WorkDatabase_Impl database;

    public WorkProgressDao(WorkDatabase_Impl database) {
        this.database = database;
    }

    public void insert(String workSpecId, WorkData progress) {
        // INSERT OR REPLACE on the work_spec_id primary key keeps one progress row per work, with
        // each insert overwriting the last.
        database.getDatabase().execSQL("INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)",
                new Object[] {workSpecId, UpdateUiKt2.serializeData(progress)});
    }

    public void delete(String workSpecId) {
        new WorkSpecQuery(workSpecId, (byte) 14).invoke(database.connection());
    }
}
