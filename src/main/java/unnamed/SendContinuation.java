/*
 * Resumption frame for SettingsRepository.fetchSettings. On resume it stores the result in input,
 * sets the top bit of stateBits and calls fetchSettings with null and itself.
 */
package unnamed;

public final class SendContinuation extends AbstractChildJob {
    public final SettingsRepository owner;
    public Object input;
    public int stateBits;

    public SendContinuation(SettingsRepository owner, AbstractChildJob parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.fetchSettings(null, this);
    }
}
