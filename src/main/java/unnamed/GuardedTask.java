// A task run while holding its mutex.
package unnamed;

public final class GuardedTask {
    public final SuspendMutex mutex;
    public final Runnable action;

    public GuardedTask(SuspendMutex mutex, Runnable action) {
        this.mutex = mutex;
        this.action = action;
    }

    public void execute() {
        action.run();
    }
}
