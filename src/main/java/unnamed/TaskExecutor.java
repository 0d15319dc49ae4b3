package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * WorkManager's task executor: background tasks run in order on serialExecutor, main-thread work
 * goes through mainHandler/mainExecutor. While paused (see toggle) background tasks wait.
 */
public final class TaskExecutor implements Executor {
    public Handler mainHandler;
    public Executor mainExecutor;
    public Object serialExecutor;
    public ExecutorDispatcher dispatcher;
    public ContextScope scope;
    private boolean paused;
    private final List<Runnable> held = new ArrayList<>();

    @Override
    public void execute(Runnable runnable) {
        synchronized (this) {
            if (paused) {
                held.add(runnable);
                return;
            }
        }
        ((Executor) serialExecutor).execute(runnable);
    }

    /** Pauses background tasks, or resumes them and runs the ones held meanwhile. */
    public void toggle() {
        List<Runnable> release;
        synchronized (this) {
            paused = !paused;
            if (paused) {
                return;
            }
            release = new ArrayList<>(held);
            held.clear();
        }
        for (Runnable runnable : release) {
            ((Executor) serialExecutor).execute(runnable);
        }
    }
}
