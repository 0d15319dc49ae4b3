package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs tasks one at a time, in submission order, on an underlying executor. */
public final class SerialExecutor implements Executor {
    public final Executor executor;

    /** The latest data the queued updates produced (the update actor's state). */
    public final SnapshotSource stateSource = new SnapshotSource();

    /** Runs queued suspending updates one at a time (see ActorTask). */
    public final SimpleActor actor = new SimpleActor(stateSource);
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(final Runnable command) {
        tasks.add(() -> {
            try {
                command.run();
            } finally {
                scheduleNext();
            }
        });
        if (active == null) {
            scheduleNext();
        }
    }

    synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
