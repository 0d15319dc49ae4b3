/*
 * Holds the suspended state of a DownloadManager.resumeTask call. On resumption it stores the
 * result, sets the sign bit of label, and calls resumeTask again with itself as the continuation.
 */
package unnamed;

public final class ContinuationState2 extends AbstractChildJob {
    public final DownloadManager owner;
    public PauseReason parent2;

    public int label;

    public String name;

    public Object result;

    public ContinuationState2(DownloadManager downloadManager, AbstractChildJob abstractChildJob) {
        super(abstractChildJob);
        this.owner = downloadManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        DownloadManager downloadManager = this.owner;
        return downloadManager.resumeTask(null, null, this);
    }
}
