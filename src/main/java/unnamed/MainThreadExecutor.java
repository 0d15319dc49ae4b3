package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadExecutor extends BaseExecutor implements java.util.concurrent.Executor {
    /**
     * volatile lets the unsynchronized first check see a fully constructed instance.
     */
    public static volatile MainThreadExecutor instance;
    public static final LockHolder lock = new LockHolder((byte) 0);
    public final TaskRunner handlerHolder = new TaskRunner();

    public static MainThreadExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }
        return instance;
    }

    public final void post(Runnable runnable) {
        TaskRunner handlerHolder = this.handlerHolder;
        // The main-thread handler is created lazily under the holder's lock.
        if (handlerHolder.mainHandler == null) {
            Object handlerLock = handlerHolder.lock;
            synchronized (handlerLock) {
                if (handlerHolder.mainHandler == null) {
                    // The second check under the lock keeps racing callers from creating two
                    // handlers. The async handler's messages are not held back by sync barriers.
                    handlerHolder.mainHandler = Handler.createAsync(Looper.getMainLooper());
                }
            }
        }
        handlerHolder.mainHandler.post(runnable);
    }
    /** The task executor whose main handler execute() posts to (kind 2: WorkManager's main-thread executor). */
    private TaskExecutor owner;

    public MainThreadExecutor() {
    }

    /** Kind 2: the main-thread executor of a WorkManager task executor. */
    public MainThreadExecutor(TaskExecutor owner, byte kind) {
        this.owner = owner;
    }

    /** Runs command on the main thread: through the owner's main handler, else through this executor's own. */
    @Override
    public void execute(Runnable command) {
        if (owner != null) {
            owner.mainHandler.post(command);
        } else {
            post(command);
        }
    }
}
