/*
 * Keeps the in-memory list of download tasks and publishes it through three state flows: all
 * tasks, those not archived, and those archived, with removed tasks left out of the last two.
 * migrateLegacyData fills the flows: once per database it copies tasks from two SharedPreferences
 * JSON lists into the tasks table, then loads and validates every stored row and publishes the
 * sorted result. findTask reads the published list, and updateTaskSuspend runs its update on the
 * main dispatcher.
 */
package unnamed;

import com.quavolin.fusionupdater.feature.download.DownloadTask;

import kotlin.collections.builders.ListBuilder;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.JsonElement;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class DownloadTaskStore {
    public final DownloadDatabaseHelper database;
    public final StateHolder taskRegistry = new StateHolder();
    /**
     * Holds every task, including removed ones; activeFlow and completedFlow are derived from it
     * in publishTasks.
     */
    public final MutableStateFlow<List<DownloadTask2>> tasksFlow = (MutableStateFlow) StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    public final ReadOnlyValueFlow tasksFlowView = new ReadOnlyValueFlow(tasksFlow);
    public final MutableStateFlow activeFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    public final ReadOnlyValueFlow activeFlowView = new ReadOnlyValueFlow(activeFlow);
    public final MutableStateFlow completedFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    public final ReadOnlyValueFlow completedFlowView = new ReadOnlyValueFlow(completedFlow);
    /**
     * Set only after a successful load, so a call that throws leaves it false and the next call
     * tries again.
     */
    public boolean migrated;

    public DownloadTaskStore(DownloadDatabaseHelper database) {
        this.database = database;
    }

    /**
     * An id match wins even if another task's url or fileName matches earlier in the list;
     * otherwise the first task in list order whose url or fileName equals key is returned, or null
     * if none does.
     */
    public final DownloadTask findTask(String key) {
        Iterable iterable = (Iterable) tasksFlow.getValue();

        Object foundFirst = null;
        for (Object first : iterable) {
            if (StringUtils3.equal(((DownloadTask) first).taskId, key)) {
                foundFirst = first;
                break;
            }
        }
        DownloadTask task = (DownloadTask) foundFirst;
        if (task != null) {
            return task;
        }
        Iterable iterable2 = (Iterable) tasksFlow.getValue();
        ArrayList filtered = new ArrayList();
        for (Object element : iterable2) {
            DownloadTask task2 = (DownloadTask) element;
            if (!StringUtils3.equal(task2.url, key) && !StringUtils3.equal(task2.fileName, key)) {
                continue;
            }
            filtered.add(element);
        }
        return (DownloadTask) ListUtils.firstOrNull((List) filtered);
    }

    public final Object updateTaskSuspend(String taskId, Long expectedVersion, Function1 transform, AbstractChildJob continuation) {
        MainCoroutineDispatcher dispatcher = MainDispatcher.Main;
        // Runs UpdateTaskCompletinon on the main dispatcher with expectedVersion and transform,
        // and returns the withContext result, which may be the suspension marker.
        return CoroutineLauncher.withContext(MainDispatcher.Main, new UpdateTaskCompletinon(this, expectedVersion, transform, taskId, null), continuation);
    }

    public final void publishTasks(List list) {
        // tasksFlow is set before the derived flows, so its collectors may briefly see the new
        // list while activeFlow and completedFlow still hold the old ones.
        tasksFlow.setValue(list);

        // 构建 activeTasks 和 completedTasks 的集合
        List activeTasks = new ArrayList();
        for (Object task : list) {
            DownloadTask t = (DownloadTask) task;
            // Example: A unarchived, B archived, C unarchived but REMOVED gives active [A] and
            // completed [B], while tasksFlow keeps all three.
            if (!t.archived && t.desiredState != DownloadStatus.REMOVED) {
                activeTasks.add(task);
            }
        }

        activeFlow.setValue(activeTasks);

        List completedTasks = new ArrayList();
        for (Object task : list) {
            DownloadTask t = (DownloadTask) task;
            if (t.archived && t.desiredState != DownloadStatus.REMOVED) {
                completedTasks.add(task);
            }
        }

        completedFlow.setValue(completedTasks);
    }

    public final void migrateLegacyData() {
        if (this.migrated) {
            return;
        }

        DownloadDatabaseHelper helper = this.database;
        SQLiteDatabase db = helper.getWritableDatabase();

        JsonFormat json = helper.json;
        Context context = helper.context;
        // legacy data import logic, done once and marked in the metadata table
        Cursor cursor = db.rawQuery("SELECT value FROM metadata WHERE key = 'legacy_imported'", null);
        boolean imported = false;

        try {
            // Any row with this key counts as imported, whatever its value.
            imported = cursor.moveToFirst();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // On failure the cursor is closed here and the error rethrown; the normal path
                // closes it just below.
                RuntimeHelpers.closeFinally(cursor, e);
            }
        }
        cursor.close();

        if (!imported) {
            // Fetched once, before the transaction opens, and passed into every migrated task.
            String legacyJob1Id =
                    (String) RuntimeHelpers.runBlocking(EmptyCoroutineContext.INSTANCE, new CoroutineTask(helper, null, (byte) 5));
            // Task inserts, damaged-record entries and the marker row commit together; any
            // exception escaping the loop rolls all of them back and leaves the marker unset.
            db.beginTransaction();

            try {
                // Each source is a preference file, a key and whether its tasks are archived: the
                // saved list is not, the history is.
                List sources = (List) CollectionUtils.listOf(new PrefSource[]{
                        new PrefSource("download_tasks", "saved_tasks", Boolean.FALSE),
                        new PrefSource("download_history", "saved_history", Boolean.TRUE)});

                for (Object source : sources) {
                    PrefSource preferenceInfo = (PrefSource) source;
                    String prefName = (String) preferenceInfo.name;
                    String key = (String) preferenceInfo.key;
                    boolean archived = (Boolean) preferenceInfo.completed;
                    // Mode 0 reads the private preference file; a missing key skips the source.
                    String payload = context.getSharedPreferences(prefName, 0).getString(key, null);
                    if (payload == null) {
                        continue;
                    }
                    LegacyList legacyList;
                    try {
                        JsonElement root = (JsonElement) json.decodeFromString(LegacyListFormat.SERIALIZER, payload);
                        legacyList = new LegacyList((kotlinx.serialization.json.JsonArray) root);
                    } catch (Exception e) {
                        // A payload that fails to parse or is not a JSON array is stored whole as
                        // damaged under the preference name, and its source is skipped.
                        DownloadDatabaseHelper.recordDamagedRecord(db, prefName, payload);
                        continue;
                    }

                    int index = 0;
                    Iterator elements = legacyList.items.iterator();
                    while (elements.hasNext()) {
                        Object next = elements.next();
                        // index only goes negative after int overflow past Integer.MAX_VALUE
                        // elements.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        JsonElement element = (JsonElement) next;
                        DownloadTask task;
                        try {
                            // A url starting with url_key_ (case-sensitive) is replaced by the
                            // text of the url_key_ file name plus .largeurl in the app's files
                            // directory; a decode or read failure makes the element damaged.
                            DownloadTask legacyTask = (DownloadTask) json.decodeFromElement(
                                    (Serializer) DownloadTask.Companion.serializer(), element);
                            // Long URLs were stored in a separate file referenced by key
                            String url = StringUtils.startsWith(legacyTask.url, "url_key_", false)
                                    ? UpdateUiKt.readFileToString(new File(context.getFilesDir(), legacyTask.url + ".largeurl"))
                                    : legacyTask.url;

                            // Example: DOWNLOADING, WAITING, or PAUSED with a NETWORK reason count
                            // as having parts; a task PAUSED for any other reason does not.
                            boolean hasParts = legacyTask.status == DownloadStatus2.DOWNLOADING
                                    || legacyTask.status == DownloadStatus2.WAITING
                                    || (legacyTask.status == DownloadStatus2.PAUSED && legacyTask.pauseReason == PauseReason.NETWORK);
                            String newId = UUID.randomUUID().toString();

                            DownloadStatus desiredState;
                            // Only an unarchived task with parts is set to run; a history entry
                            // that was DOWNLOADING gets PAUSED.
                            if (hasParts && !archived) {
                                desiredState = DownloadStatus.RUNNING;
                            } else {
                                desiredState = DownloadStatus.PAUSED;
                            }

                            ExecutionState executionState;
                            // Archived wins over everything, so that history entry becomes
                            // COMPLETED; an unarchived FAILED task without parts becomes FAILED,
                            // and any other leftover becomes PAUSED.
                            if (archived) {
                                executionState = ExecutionState.COMPLETED;
                            } else if (hasParts) {
                                executionState = ExecutionState.WAITING_SYSTEM;
                            } else if (legacyTask.status == DownloadStatus2.FAILED) {
                                executionState = ExecutionState.FAILED;
                            } else {
                                executionState = ExecutionState.PAUSED;
                            }

                            // The legacy task is copied with the resolved url, a fresh random id,
                            // legacyJob1Id, both states and the archived flag passed in.
                            task = DownloadTask.copy$default(legacyTask,
                                    url, newId, null, 0, 0L, 0L, 0L, 0L, 0L, 0,
                                    null, null, null, null, legacyJob1Id, null,
                                    null, null, null, null, null, 0L, desiredState,
                                    executionState, archived, false, false, false,
                                    false, null, 0, null, 0, 0, 0,
                                    0L, 0, 0L, -33554438, 524257);
                        } catch (Exception e) {
                            // Key is the preference name and element index, e.g. download_tasks:3;
                            // the element is skipped, but index still advances so later keys match
                            // their position.
                            DownloadDatabaseHelper.recordDamagedRecord(db, prefName + ":" + index, element.toString());
                            task = null;
                        }

                        if (task != null) {
                            // insertTask sits outside the try, so its failures escape and roll
                            // back the whole import.
                            helper.insertTask(db, task);
                        }
                        index++;
                    }
                }

                ContentValues markerValues = new ContentValues();
                markerValues.put("key", "legacy_imported");
                markerValues.put("value", "1");
                // insertOrThrow throws if the row can't be inserted, which rolls back the import
                // before setTransactionSuccessful is reached.
                db.insertOrThrow("metadata", null, markerValues);

                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

        ListBuilder destination = CollectionUtils.newList();
        // Runs on every call that gets past the migrated check, whether or not the import ran now;
        // rowid order keeps insertion order before the final sort.
        Cursor tasksCursor = db.rawQuery("SELECT id, payload FROM tasks ORDER BY rowid", null);

        try {
            while (tasksCursor.moveToNext()) {
                String payload = tasksCursor.getString(1);

                try {
                    DownloadTask task = (DownloadTask) json.decodeFromString(
                            (Serializer) DownloadTask.Companion.serializer(), payload);
                    // A row is kept only if its payload's taskId is non-empty and equals the id
                    // column; otherwise it is recorded as damaged under task:<id> and left out.
                    if (StringUtils.isEmpty(task.taskId) || !StringUtils3.equal(task.taskId, tasksCursor.getString(0))) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    destination.add(task);
                } catch (Exception e) {
                    String recordKey = "task:" + tasksCursor.getString(0);
                    DownloadDatabaseHelper.recordDamagedRecord(db, recordKey, payload);
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                RuntimeHelpers.closeFinally(tasksCursor, e);
            }
        }

        tasksCursor.close();
        // Sorted with ByKeyComparator before publishing; migrated is set only after publishTasks
        // returns.
        this.publishTasks(ListUtils.sortedWith(CollectionUtils.toImmutable(destination), new ByKeyComparator((byte) 13)));
        this.migrated = true;
    }

    /** Every task, for the Kotlin code that reads the list (tasks.value). */
    public final kotlinx.coroutines.flow.StateFlow<List<DownloadTask2>> getTasks() {
        return (kotlinx.coroutines.flow.StateFlow<List<DownloadTask2>>) tasksFlow;
    }

    /** findTask under the name the cleanup code uses. */
    public final DownloadTask find(String key) {
        return findTask(key);
    }

    /** The store itself, as the start-up code reads its state (state.tasks). */
    public final DownloadTaskStore getState() {
        return this;
    }
}
