/*
 * Continuation for SettingsRepository.load. On resume it stores the result, sets the sign bit of
 * label, and calls load with itself, so load can tell a resume from a fresh call.
 */
package unnamed;

public final class SuspendCallContinuation2 extends AbstractChildJob {
    public Object result;
    public int label;
    public final SettingsRepository owner;

    public SuspendCallContinuation2(SettingsRepository settingsRepository, AbstractChildJob continuation) {
        super(continuation);
        owner = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.load(this);
    }
}
