/*
 * Owns the SQLite file downloads-v2.db in the app's no-backup directory, where each download task
 * is stored as a JSON payload keyed by its id, beside metadata and damaged-record tables. Every
 * connection runs with synchronous=FULL, the schema is created at version 1, and any upgrade
 * throws. updateTasks applies upserts through insertTask and then deletions, all inside one
 * transaction. recordDamagedRecord is a static helper that skips pairs already present.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.IOException;
import java.util.List;

public final class DownloadDatabaseHelper extends SQLiteOpenHelper {
    public final Context context;
    public final JsonCodec json;

    public DownloadDatabaseHelper(Context context) {
        // Passing an absolute path places the file in the no-backup directory instead of the
        // default database folder.
        super(context, new File(context.getNoBackupFilesDir(), "downloads-v2.db").getAbsolutePath(), null, 1);
        this.context = context;
        this.json = LazyFactory.create(new JoinFormatter((byte) 23));
    }

    @Override
    public final void onConfigure(SQLiteDatabase db) {
        // onConfigure runs on every open, before create or upgrade, so each connection waits for a
        // full sync on every write.
        db.execSQL("PRAGMA synchronous=FULL");
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE tasks (id TEXT PRIMARY KEY NOT NULL, payload TEXT NOT NULL)");
        db.execSQL("CREATE TABLE metadata (key TEXT PRIMARY KEY NOT NULL, value TEXT NOT NULL)");
        // There is no key here, so duplicate rows are avoided only by the check in
        // recordDamagedRecord.
        db.execSQL("CREATE TABLE damaged_records (source TEXT NOT NULL, payload TEXT NOT NULL)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // For example, opening a version 1 file with version 2 would throw "Unsupported download
        // database upgrade 1 -> 2".
        throw new IllegalStateException(("Unsupported download database upgrade " + oldVersion + " -> " + newVersion).toString());
    }

    // Inserts the source/payload pair only when it is not recorded yet.
    public static void recordDamagedRecord(SQLiteDatabase db, String source, String payload) {
        String[] arguments = {source, payload};
        Cursor cursor = db.rawQuery("SELECT 1 FROM damaged_records WHERE source = ? AND payload = ? LIMIT 1", arguments);
        boolean exists;
        try {
            // moveToFirst returns true only when a matching row exists.
            exists = cursor.moveToFirst();
        } catch (Throwable th) {
            // On failure, closeFinally closes the cursor and the original throwable propagates; on
            // success, the cursor is closed just below.
            try {
                throw th;
            } finally {
                SharedHelpers.closeFinally(cursor, th);
            }
        }
        cursor.close();
        if (exists) {
            return;
        }
        ContentValues damagedValues = new ContentValues();
        damagedValues.put("source", source);
        damagedValues.put("payload", payload);
        // insertOrThrow raises an SQLException on failure instead of returning -1.
        db.insertOrThrow("damaged_records", null, damagedValues);
    }

    public final void updateTasks(List<DownloadTask2> updatedTasks, List<String> deletedTaskIDs) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // If any step throws, endTransaction runs without setTransactionSuccessful, so every
        // upsert and delete is rolled back.
        writableDatabase.beginTransaction();
        try {
            for (DownloadTask2 downloadTask : updatedTasks) {
                insertTask(writableDatabase, downloadTask);
            }
            for (String str : deletedTaskIDs) {
                // Deletions run after upserts, so an id that appears in both lists ends up
                // removed.
                writableDatabase.delete("tasks", "id = ?", new String[]{str});
            }
            writableDatabase.setTransactionSuccessful();
        } finally {
            writableDatabase.endTransaction();
        }
    }

    public final void insertTask(SQLiteDatabase db, DownloadTask2 task) {
        ContentValues values = new ContentValues();
        values.put("id", task.taskId);
        Serializer taskSerializer = (Serializer) DownloadTask2.Companion.serializer();
        values.put("payload", json.encodeToString(taskSerializer, task));
        // Conflict mode 5 is CONFLICT_REPLACE, so a row with the same id is overwritten; a result
        // of -1 is only logged, and the transaction still commits.
        if (db.insertWithOnConflict("tasks", null, values, 5) == -1) {
            Logger2.error("保存下载任务失败");
        }
    }
}
