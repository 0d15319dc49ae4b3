package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * The work database's open callback: on every open it drops finished work (succeeded, failed or
 * cancelled) older than its retention plus a day, unless unfinished work still depends on it.
 */
public class CleanupCallback {
    private static final String PRUNE_SQL = "DELETE FROM workspec WHERE state IN (2, 3, 5)"
            + " AND (last_enqueue_time + minimum_retention_duration) < ?"
            + " AND (SELECT COUNT(*)=0 FROM dependency WHERE prerequisite_id=id AND work_spec_id NOT IN"
            + " (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";

    public void onCreate(SqliteHelper db) {
    }

    public void onOpen(SqliteHelper db) {
        db.beginTransaction();
        try {
            db.execSQL(PRUNE_SQL, new Object[]{System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
