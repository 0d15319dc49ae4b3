package unnamed;

public final class CollectContinuation extends AbstractChildJob {
    public final CollectorRunner owner;
    public Object result;
    public int label;

    public CollectContinuation(CollectorRunner owner, l90 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // Sets the top bit of label to mark a resumption before re-entering run.
        this.label |= 0x80000000;
        return owner.run(null, this);
    }
}
