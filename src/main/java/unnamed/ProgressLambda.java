// Progress of a download row's bar (kind 17): the task's progress as a fraction (its percent over 100).
package unnamed;

public final class ProgressLambda implements QueryFactory {
    public final DownloadTask2 task;
    public final byte kind;

    public ProgressLambda(DownloadTask2 task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object get() {
        int percent = task.progress;
        return Math.max(0, Math.min(100, percent)) / 100.0F;
    }
}
