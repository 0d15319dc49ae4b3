/*
 * Suspension frame for CardPresenter.present. Its public fields keep values across suspension
 * points, and resuming the frame hands control back to present with this frame as the
 * continuation.
 */
package unnamed;

public final class BatchContinuation extends AbstractChildJob {

    public String footer;
    public final CardPresenter owner;
    public OperationScope cache;
    public Object result;
    public int label;
    public ConfigSource source;
    public String body;
    public String hint;
    public StyleOptions style;
    public String title;
    public boolean enabled;
    public String note;
    public String caption;
    public long timestamp;
    public String subtitle;
    public String tooltip;

    public BatchContinuation(CardPresenter cardPresenter, AbstractChildJob continuation) {
        super(continuation);
        owner = cardPresenter;
    }

    @Override
    public Object invokeSuspend(Object o) {
        result = o;
        // Setting the sign bit of label follows the Kotlin state-machine convention that marks the
        // frame as being resumed rather than freshly called.
        label |= Integer.MIN_VALUE;
        return owner.present(null, null, null, null, false, this);
    }
}
