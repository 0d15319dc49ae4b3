/*
 * Continuation for SettingsRepository.update: when resumed, it saves the result, sets the sign bit
 * of label, and calls update again with a null first argument and itself.
 */
package unnamed;

public final class ContinuationCompat extends AbstractChildJob {
    public final SettingsRepository owner;
    public Object result;
    public int label;

    public ContinuationCompat(SettingsRepository owner, AbstractChildJob completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(null, this);
    }
}
