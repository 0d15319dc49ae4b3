// Progress of a download row's bar (kind 17): the task's progress as a fraction (its percent over 100).
package unnamed;

public final class ProgressLambda implements QueryFactory {
    public final DownloadTask task;
    public final byte kind;

    public ProgressLambda(DownloadTask task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object get() {
        int percent = ((DownloadTask2) (Object) task).progress;
        return Math.max(0, Math.min(100, percent)) / 100.0F;
    }
}
