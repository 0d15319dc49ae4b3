/*
 * Holds a TaskHandler with a start time. When run, it resumes the handler on the stored TaskLoop,
 * and toString appends the handler to the base task text.
 */
package unnamed;

public final class DelayedTask extends Task {
    public final TaskLoop queue;
    public final TaskHandler action;

    public DelayedTask(TaskLoop queue, long startTime, TaskHandler action) {
        super(startTime);
        this.queue = queue;
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.resumeOn(this.queue);
    }

    @Override
    public final String toString() {
        String taskName = super.toString();
        return taskName + this.action;
    }
}
