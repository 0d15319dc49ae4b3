/*
 * Resume frame for RangeDownloader.sendWithRetry. It stores the incoming result, sets the top bit
 * of label, and calls sendWithRetry again with null arguments and itself as the frame.
 */
package unnamed;

public final class ResumableContinuation extends AbstractChildJob {
    public HttpClient L$0;
    public HttpRequest L$1;
    public s71 L$2;
    public Object result;
    public int label;
    public final RangeDownloader this$0;

    public ResumableContinuation(RangeDownloader rangeDownloader, AbstractChildJob continuation) {
        super(continuation);
        this.this$0 = rangeDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.sendWithRetry(null, null, null, this);
    }
}
