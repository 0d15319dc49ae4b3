package unnamed;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.LiveData;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's download manager, one per process: it owns the task store (DownloadTaskStore over
 * downloads-v2.db), applies the user's actions (insert, pause, resume, cancel) to the stored tasks,
 * hands running tasks to a backend (a user-initiated job on Android 14+, else WorkManager; see
 * JobDispatchCoroutine) and finishes the removal of cancelled tasks (file, checkpoints,
 * notifications, record). Its view of the download settings (folder, thread count) comes from
 * SettingsRepository.
 */
public class DownloadManager extends DownloadCoordinator implements DownloadRepositoryImpl {
    /** The process's manager, once made (also set by whoever makes one first). */
    public static volatile DownloadManager instance;

    /** The same manager under the names the Kotlin files reach its parts by. */
    public final DownloadManager repository = this;
    public final DownloadTaskStore store;
    public final DownloadTaskStore taskStore;

    /** Tasks not archived and not removed, for the download screen. */
    public final StateFlow activeTasks;
    /** Archived (finished) tasks, for the history list. */
    public final StateFlow historyTasks;
    /** The download folder's path as the settings show it, "" until set. */
    public final MutableStateFlow downloadDir;
    /** The thread count setting: -1 automatic, else 1..16. */
    public final MutableStateFlow threadCount;
    /** Completed once the store has been loaded. */
    public final CompletableDeferred readySignal;

    private final CoroutineScope scope;
    private final Object lock = new Object();
    private final CountDownLatch loaded = new CountDownLatch(1);
    private volatile SettingsRepository settings;
    private volatile WorkHandle workHandle;
    private LiveData workInfos;

    public static DownloadManager instance(Context context) {
        DownloadManager manager = instance;
        if (manager != null) {
            return manager;
        }
        synchronized (DownloadManager.class) {
            if (instance == null) {
                Context app = context.getApplicationContext();
                instance = new DownloadManager(app != null ? app : context);
            }
            return instance;
        }
    }

    public DownloadManager(Context context) {
        super(context, new DownloadTaskStore(new DownloadDatabaseHelper(context)));
        this.store = database;
        this.taskStore = database;
        this.activeTasks = database.activeFlowView;
        this.historyTasks = database.completedFlowView;
        this.downloadDir = StateFlowKt.MutableStateFlow("");
        this.threadCount = StateFlowKt.MutableStateFlow(-1);
        this.readySignal = CompletableDeferredKt.CompletableDeferred(null);
        // A failed action is shown as a toast (MultiStepCoroutine 7) instead of ending the process.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault())
                .plus(CoroutineExceptionHandlerKt.CoroutineExceptionHandler((ctx, error) -> {
                    if (error instanceof Exception) {
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcher.Main), EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT, new MultiStepCoroutine(this, (Exception) error, null, (byte) 7));
                    }
                    return Unit.INSTANCE;
                })));
        if (instance == null) {
            instance = this;
        }
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> {
            initialize();
            return Unit.INSTANCE;
        });
    }

    // ---- start-up ----

    /**
     * Follows the stored settings, then the start-up (ResumableTask 1): the store is loaded (legacy
     * tasks imported once), readySignal completed, the WorkManager work followed from the main thread, and removals
     * left over finished.
     */
    private void initialize() {
        // The settings sheet shows the stored folder (its path) and thread count as they change.
        follow((byte) 0, (byte) 4, downloadDir);
        follow((byte) 2, (byte) 6, threadCount);
        readySignal.invokeOnCompletion(error -> {
            loaded.countDown();
            return Unit.INSTANCE;
        });
        launchTask(new ResumableTask(this, null, (byte) 1));
    }

    /** Keeps target at the stored download setting of that kind (CoroutineOwner: 0 the folder's path, 2 the thread count). */
    private void follow(byte kind, byte handlerKind, MutableStateFlow target) {
        kotlinx.coroutines.flow.Flow flow = new CoroutineOwner(new CollectorRunner(((ComponentHolder) AppContainer.from(context).component)
                .createAction(), new TaskFactory(3, null, handlerKind), (byte) 3), kind);
        launch((s, c) -> flow.collect((value, continuation) -> {
            target.setValue(value);
            return Unit.INSTANCE;
        }, (Continuation) c));
    }

    /** The main-thread start of the work following, for ResumableTask's start-up body (DownloadUiUpdate). */
    public final void followWork() {
        observeWork();
    }

    /** Follows the WorkManager work of the downloads, so a task shows when its work waits or is retried. */
    private void observeWork() {
        try {
            workInfos = workManager().getWorkInfosByTagLiveData(DownloadWorkScheduler.TAG);
            workInfos.observeForever(infos -> launch((s, c) -> applyWorkInfos((List) infos, (Continuation) c)));
        } catch (Exception e) {
            // WorkManager is not set up in this process: the tasks are then followed by their runs only.
            Logger2.error("无法跟踪下载工作: " + e.getMessage());
        }
    }

    /** Blocks until the store has been loaded. */
    public final void awaitInitialized() {
        try {
            loaded.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ---- the parts the other names reach ----

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public DownloadManager getDao() {
        return this;
    }

    /** The task store, under the name dispatch reads the task list by. */
    public final DownloadTaskStore getCache() {
        return database;
    }

    /** The store, as the job code updates tasks through it. */
    public final DownloadManager getJobQueue() {
        return this;
    }

    @Override
    public SettingsRepository getSettings() {
        SettingsRepository repo = settings;
        if (repo == null) {
            synchronized (lock) {
                if (settings == null) {
                    settings = new SettingsRepository(context);
                }
                repo = settings;
            }
        }
        return repo;
    }

    @Override
    public DownloadManager getDownloadManager() {
        return this;
    }

    @Override
    public WorkManager workManager() {
        return WorkManager.getInstance(context);
    }

    /** The app's view of the work database, for following the state of units of work. */
    public final WorkHandle getWorkHandle() {
        WorkHandle handle = workHandle;
        if (handle == null) {
            synchronized (lock) {
                if (workHandle == null) {
                    workHandle = new WorkHandle(new WorkDatabase_Impl(), new UpdateClient());
                }
                handle = workHandle;
            }
        }
        return handle;
    }

    // ---- running work on the manager's scope ----

    /** Runs block, a suspend (CoroutineScope) -> Any? lambda, on the manager's scope. */
    public final Job launch(Function2 block) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    @Override
    public final Job launch(Object job) {
        return launchTask(job);
    }

    /**
     * Runs block on the manager's scope: a suspend lambda of the scope (Function2), of nothing
     * (Function1 of the Continuation), or an object with a suspend invoke().
     */
    @Override
    public final Job launchTask(Object block) {
        return launch(asBlock(block));
    }

    /** Runs one of the download actions (insert, replace, thread count ...) on the manager's scope. */
    public final Job execute(Object action) {
        return launchTask(action);
    }

    private static Function2 asBlock(Object block) {
        if (block instanceof Function2) {
            return (Function2) block;
        }
        if (block instanceof Function1) {
            return (scope, continuation) -> ((Function1) block).invoke(continuation);
        }
        return (scope, continuation) -> {
            try {
                return block.getClass().getMethod("invoke", Continuation.class).invoke(block, continuation);
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw sneaky(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("不是可运行的任务: " + block.getClass().getName(), e);
            }
        };
    }

    // ---- the store ----

    /** The tasks now in the store. */
    public final List<DownloadTask2> tasks() {
        return (List<DownloadTask2>) database.tasksFlow.getValue();
    }

    public final DownloadTask2 getTask(String taskId) {
        for (DownloadTask2 task : tasks()) {
            if (task.taskId.equals(taskId)) {
                return task;
            }
        }
        return null;
    }

    public final DownloadTask2 findTask(String taskId) {
        return getTask(taskId);
    }

    /**
     * Applies transform to the task with this id and stores the result. With expectedUpdatedAt
     * the change is made only while the task still has that update time. Returns the stored task,
     * or null when there is no such task or it changed meanwhile.
     * ItemReplacer.replaceItem does the work (on this thread, one writer at a time).
     */
    public final DownloadTask2 update(String taskId, Long expectedUpdatedAt, Function1<? super DownloadTask2, ? extends DownloadTask2> transform) {
        synchronized (lock) {
            try {
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                        ItemReplacerKt.replaceItem(database, expectedUpdatedAt, (Function1) transform, taskId, continuation));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
    }

    /** update, as the job code calls it. */
    public final DownloadTask2 updateTaskSuspend(String taskId, Long expectedUpdatedAt, Function1<? super DownloadTask2, ? extends DownloadTask2> transform) {
        return update(taskId, expectedUpdatedAt, transform);
    }

    /** Adds a task (a blank id gets a new one) and returns it as stored. */
    public final DownloadTask2 insert(DownloadTask2 task) {
        if (task.taskId.isEmpty()) {
            task = DownloadTask2.copy(task, null, UUID.randomUUID().toString(), null, 0, 0L, 0L, 0L, 0L, 0L, 0, null,
                    null, null, null, null, null, null, null, null, null, null, 0L, null, null, false, false, false,
                    false, false, null, 0, null, 0, 0, 0, 0L, 0, 0L, -5, 524287);
        }
        synchronized (lock) {
            database.database.updateTasks(Collections.singletonList(task), Collections.emptyList());
            List<DownloadTask2> tasks = new ArrayList<>(tasks());
            tasks.add(task);
            database.publishTasks(tasks);
        }
        return task;
    }

    /** Drops a task's record. */
    public final void delete(String taskId) {
        synchronized (lock) {
            database.database.updateTasks(Collections.emptyList(), Collections.singletonList(taskId));
            List<DownloadTask2> tasks = new ArrayList<>();
            for (DownloadTask2 task : tasks()) {
                if (!task.taskId.equals(taskId)) {
                    tasks.add(task);
                }
            }
            database.publishTasks(tasks);
        }
    }

    // ---- the user's actions ----

    /** Adds a new task and starts it. */
    public final DownloadTask2 addTask(DownloadTask2 task) {
        DownloadTask2 stored = insert(task);
        start(stored.taskId, true);
        return stored;
    }

    /**
     * Replaces a task by a new one for the same file: the old one is removed (its partial file kept
     * when the URL stayed the same) and the new one started.
     */
    public final DownloadTask2 replaceTask(DownloadTask2 existing, DownloadTask2 task, boolean keepFile) {
        cancel(existing.taskId, !keepFile, !keepFile);
        return addTask(task);
    }

    /** Wants the task running and hands it to a backend; user is true for a tap by the user. */
    public final void start(String taskId, boolean user) {
        DownloadTask2 task = update(taskId, null, t -> {
            DownloadTask2 old = t;
            if (old.archived || old.desiredState == DesiredState.REMOVED) {
                return old;
            }
            return DownloadTask2.copy(old, null, null, DownloadStatus2.WAITING, 0, 0L, 0L, 0L, now(old), 0L, 0, "",
                    PauseReason.USER, null, null, null, null, null, null, null, null, null, 0L, DesiredState.RUNNING,
                    ExecutionState.QUEUED, false, false, false, false, false, null, 0, null, 0, 0, 0, 0L, 0, 0L,
                    -2114057, 524281);
        });
        if (task != null && task.desiredState == DesiredState.RUNNING && !task.archived) {
            dispatch(task, user);
        }
    }

    /** Resumes a paused task. */
    public final void resume(String taskId, boolean user) {
        start(taskId, user);
    }

    /** Pauses a task: its run is stopped, and a later resume continues from the checkpoint. */
    public final void pause(String taskId, PauseReason reason) {
        DownloadTask2 task = update(taskId, null, (Function1) new LambdaHolder(reason, (byte) 16));
        if (task != null && !task.archived && task.desiredState == DesiredState.PAUSED) {
            cancelDownloadWork(task);
            DownloadNotifier notifier = new DownloadNotifier(context, task.taskId);
            DownloadNotifier.updateProgress(notifier, task.fileName, task.fileName, task.progress, task.downloadedSize,
                    task.totalSize, 0L, false, 0L, "", 1024);
        }
    }

    /**
     * Cancels and removes a task; deleteFile removes the partial or finished file, clearCache its checkpoints. For a
     * task that had not finished the user is told on the main thread (DownloadActionLambda 2: "下载已取消").
     */
    public final void cancel(String taskId, boolean deleteFile, boolean clearCache) {
        DownloadTask2 before = getTask(taskId);
        DownloadTask2 task = update(taskId, null, (Function1) new ItemRemovalMapper(deleteFile, clearCache, (byte) 1));
        if (task != null) {
            cancelDownloadWork(task);
            finishRemoval(taskId);
        }
        if (task != null && before != null && !before.archived) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcher.Main), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new DownloadActionLambda(this, null, (byte) 2));
        }
    }

    /** pause under the name the download screen calls it (Java-style suspend call). */
    public final Object resumeTask(String taskId, PauseReason reason, Object continuation) {
        return onIo(() -> {
            pause(taskId, reason != null ? reason : PauseReason.USER);
            return Unit.INSTANCE;
        }, (Continuation) continuation);
    }

    /** cancel under the name the download screen calls it (Java-style suspend call). */
    public final Object pauseDownload(String taskId, boolean deleteFile, boolean clearCache, Object continuation) {
        return onIo(() -> {
            cancel(taskId, deleteFile, clearCache);
            return Unit.INSTANCE;
        }, (Continuation) continuation);
    }

    /** Waits for the store and returns the task with this id, or null (Java-style suspend call). */
    public final Object prepareDownload(String taskId, Continuation continuation) {
        return onIo(() -> {
            awaitInitialized();
            return taskId == null ? null : getTask(taskId);
        }, continuation);
    }

    /** Starts a task again (Java-style suspend call). */
    public final Object startTask(String taskId, boolean user, Continuation continuation) {
        return onIo(() -> {
            start(taskId, user);
            return Unit.INSTANCE;
        }, continuation);
    }

    /** Removes a task the user deleted. */
    public final void deleteDownload(DownloadTask2 task) {
        cancel(task.taskId, task.deleteFileOnRemoval, task.clearCheckpointOnRemoval);
    }

    // ---- dispatch ----

    /** Hands a task that should run to a backend (JobDispatchCoroutine); a failure is recorded on the task. */
    public final void dispatch(DownloadTask2 task, boolean priority) {
        launch((s, c) -> JobDispatchCoroutineKt.dispatchDownloadJob(this, task, null,
                continuation -> Boolean.TRUE, priority, (Continuation) c));
    }

    /** Fixes the file's place on the task before it runs: its resource id, target and working name. */
    @Override
    public void beforeDispatch(DownloadTask2 task) {
        update(task.taskId, null, t -> {
            DownloadTask2 old = t;
            String resourceId = old.resourceId.isEmpty() ? old.taskId : old.resourceId;
            String workingName = old.temporaryFileName.isEmpty() ? old.taskId + ".part" : old.temporaryFileName;
            if (resourceId.equals(old.resourceId) && workingName.equals(old.temporaryFileName)) {
                return old;
            }
            return DownloadTask2.copy(old, null, null, null, 0, 0L, 0L, 0L, 0L, 0L, 0, null, null, null, null, null,
                    null, workingName, resourceId, null, null, null, 0L, null, null, false, false, false, false, false,
                    null, 0, null, 0, 0, 0, 0L, 0, 0L, -402653185, 524287);
        });
    }

    /** Stops the running work of a task, whichever backend runs it. */
    public final void cancelDownloadWork(DownloadTask2 task) {
        try {
            if (task.backend == BackendType.UIDT && Build.VERSION.SDK_INT >= 34) {
                if (task.jobId != 0) {
                    ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).cancel(task.jobId);
                }
            } else if (!task.workId.isEmpty()) {
                workManager().cancelWorkById(UUID.fromString(task.workId));
            } else {
                workManager().cancelUniqueWork(DownloadWorkScheduler.uniqueName(task.taskId));
            }
        } catch (Exception e) {
            Logger2.error("取消下载工作失败: " + e.getMessage());
        }
    }

    /** Stops the work of every task that is not wanted running. */
    public final void cancelDownloadWork() {
        for (DownloadTask2 task : tasks()) {
            if (task.desiredState != DesiredState.RUNNING) {
                cancelDownloadWork(task);
            }
        }
    }

    /**
     * The end of a user-initiated job: the task its run still owns waits for the system to run it
     * again, with the job's stop reason.
     */
    public final void jobTask(String taskId, long generation, String sessionId, int stopReason) {
        update(taskId, null, t -> {
            DownloadTask2 task = t;
            if (task.generation != generation || task.archived || task.desiredState != DesiredState.RUNNING
                    || !task.executionToken.equals(sessionId) || task.executionState == ExecutionState.COMPLETED) {
                return task;
            }
            DownloadTask2 stopped = DeviceUtils.markInterrupted((com.quavolin.fusionupdater.feature.download.DownloadTask) task);
            return DownloadTask2.copy(stopped, null, null, null, 0, 0L, 0L, 0L, now(task), 0L, 0, null, null, null, null,
                    null, null, null, null, null, null, null, 0L, null, null, false, false, false, false, false, null, 0,
                    null, 0, 0, 0, 0L, stopReason, System.currentTimeMillis(), -513, 327679);
        });
    }

    /**
     * Folds the state of the downloads' WorkManager work into their tasks (CallbackDispatcher 15):
     * a task that should run shows as waiting for the network, the system or a retry while its work
     * is enqueued. Java-style suspend call.
     */
    public final Object applyWorkInfos(List infos, Continuation continuation) {
        return onIo(() -> {
            for (Object item : infos) {
                WorkInfo info = (WorkInfo) item;
                if (info.getState() != WorkInfo.State.ENQUEUED && info.getState() != WorkInfo.State.BLOCKED) {
                    continue;
                }
                for (DownloadTask2 task : tasks()) {
                    if (task.workId.equals(info.getId().toString()) && task.executionState != ExecutionState.TRANSFERRING) {
                        update(task.taskId, null, (Function1) new CallbackDispatcher(info, this, (byte) 15));
                    }
                }
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    // ---- removal ----

    /**
     * Finishes removing a task whose desired state is REMOVED (DownloadCleanupCoroutine), in
     * order: its file (when asked),
     * its checkpoints (when asked), its notifications, then its record. A failed file deletion
     * keeps the record, so the removal is tried again at the next start.
     */
    public final void finishRemoval(String taskId) {
        DownloadTask2 task = getTask(taskId);
        if (task != null) {
            saveBlocking((scope, continuation) -> new DownloadCleanupCoroutine(this, task).invokeSuspend(continuation));
        }
    }

    /**
     * Deletes a task's files in its download folder: the finished file (destinationUri) and the
     * working file (temporaryFileName). remaining, when given, are the names a first attempt left.
     */
    public final DeleteResult deleteFiles(DownloadTask2 task, List<String> remaining) {
        List<String> left = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (remaining != null) {
            names.addAll(remaining);
        } else {
            if (!task.destinationUri.isEmpty()) {
                names.add(task.destinationUri);
            }
            if (!task.temporaryFileName.isEmpty()) {
                names.add(task.temporaryFileName);
            }
        }
        for (String name : names) {
            try {
                DocumentFile file = null;
                if (name.startsWith("file:")) {
                    file = DocumentFile.fromFile(new java.io.File(Uri.parse(name).getPath()));
                } else if (name.startsWith("content:")) {
                    file = DocumentFile.fromSingleUri(context, Uri.parse(name));
                } else if (!task.destinationTreeUri.isEmpty()) {
                    DocumentFile tree = DocumentFile.fromTreeUri(context, Uri.parse(task.destinationTreeUri));
                    file = tree != null ? tree.findFile(name) : null;
                }
                if (file != null && file.exists() && !file.delete()) {
                    left.add(name);
                }
            } catch (Exception e) {
                left.add(name);
            }
        }
        // A second attempt that leaves nothing answers null.
        return remaining != null && left.isEmpty() ? null : new DeleteResult(left);
    }

    /** What a file deletion left behind. */
    public static final class DeleteResult {
        public final List<String> remaining;

        public DeleteResult(List<String> remaining) {
            this.remaining = remaining;
        }

        public boolean isDone() {
            return remaining.isEmpty();
        }
    }

    // ---- settings ----

    /** Stores the thread count setting (-1 automatic). */
    public final void setThreadCount(int count) {
        threadCount.setValue(count);
        SettingsRepository repo = getSettings();
        saveBlocking((s, c) -> repo.saveThreadCount(count, c));
    }

    // ---- helpers ----

    /** Runs a settings write to its end on this thread; an interrupt ends the wait and stays flagged on the thread. */
    private static void saveBlocking(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> write) {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, write);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static long now(DownloadTask2 task) {
        return Math.max(System.currentTimeMillis(), task.lastUpdateTimeMs + 1L);
    }

    /** Runs work on the IO dispatcher as a suspend call from Java. */
    static Object onIo(java.util.concurrent.Callable work, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (s, c) -> {
            try {
                return work.call();
            } catch (Exception e) {
                throw sneaky(e);
            }
        }, continuation);
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable error) throws T {
        throw (T) error;
    }
}
