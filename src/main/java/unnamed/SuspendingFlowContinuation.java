/*
 * Resume state for DownloadManager.prepareDownload. Resuming stores the result, sets the highest
 * bit of label, and calls prepareDownload again with a null argument and this object.
 */
package unnamed;

public final class SuspendingFlowContinuation extends AbstractChildJob {

    public Object result;
    public int label;
    public DownloadTask2 slot;
    public String key;
    public final DownloadManager owner;

    public SuspendingFlowContinuation(DownloadManager owner, AbstractChildJob completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.prepareDownload(null, this);
    }
}
