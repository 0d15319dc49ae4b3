/*
 * Continuation for SettingsRepository.updateFlag. Resuming stores the value, sets label's top bit
 * and re-enters updateFlag with false and this object.
 */
package unnamed;

public final class SettingsFlagContinuation extends AbstractChildJob {

    public Object result;

    public int label;

    public final SettingsRepository settingsRepository;

    public SettingsFlagContinuation(SettingsRepository settingsRepository, AbstractChildJob completion) {
        super(completion);
        this.settingsRepository = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.settingsRepository.updateFlag(false, this);
    }
}
