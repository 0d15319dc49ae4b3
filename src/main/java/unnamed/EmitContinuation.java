/*
 * Resumption frame for SettingsRepository.flymeCanDownloadKey. On resume it stores the result in
 * input, sets the top bit of stateBits and calls that method again, passing itself.
 */
package unnamed;

public final class EmitContinuation extends AbstractChildJob {
    public final SettingsRepository owner;
    public Object input;
    public int stateBits;

    public EmitContinuation(SettingsRepository owner, AbstractChildJob parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.flymeCanDownloadKey(this);
    }
}
