/*
 * Continuation for SettingsRepository.load: when resumed, it stores the result, sets the sign bit
 * of label, and calls load again with itself.
 */
package unnamed;

public final class SuspendContinuation2 extends AbstractChildJob {
    public final SettingsRepository owner;
    public Object result;
    public int label;

    public SuspendContinuation2(SettingsRepository owner, AbstractChildJob completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);

    }
}
