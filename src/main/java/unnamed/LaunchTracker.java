package unnamed;

/** Starts and stops units of work through the processor on the task executor (WorkLauncher role). */
public final class LaunchTracker {
    public final WorkProcessor processor;
    public final TaskExecutor taskExecutor;

    public LaunchTracker(WorkProcessor processor, TaskExecutor taskExecutor) {
        this.processor = processor;
        this.taskExecutor = taskExecutor;
    }

    public void startWork(WorkToken token) {
        taskExecutor.execute(() -> {
            synchronized (processor.lock) {
                processor.pendingRecords.put(token.id.workSpecId, token);
            }
        });
    }

    public void stopWork(WorkToken token, int reason) {
        taskExecutor.execute(() -> processor.onExecuted(token.id, false));
    }
}
