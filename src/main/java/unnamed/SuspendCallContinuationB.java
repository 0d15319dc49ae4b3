/*
 * Continuation for SettingsRepository.update. On resume it stores the result, sets the sign bit of
 * label, and re-enters update with itself, passing null for both other arguments.
 */
package unnamed;

public final class SuspendCallContinuationB extends AbstractChildJob {
    public Object result;
    public int label;
    public final SettingsRepository owner;

    public SuspendCallContinuationB(SettingsRepository settingsRepository, AbstractChildJob continuation) {
        super(continuation);
        owner = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.update(null, null, this);
    }
}
