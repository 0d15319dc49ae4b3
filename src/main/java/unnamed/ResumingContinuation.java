/*
 * Continuation for SettingsRepository.fetchFirmwareInfo. On resume it stores the result, marks
 * resultState and calls fetchFirmwareInfo again, passing null as the first argument and itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class ResumingContinuation extends AbstractChildJob {
    public String tag;
    public Object result;
    public int resultState;

    public final SettingsRepository host;

    public ResumingContinuation(SettingsRepository host1, AbstractChildJob parent) {
        super(parent);
        this.host = host1;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as resumed
        this.resultState |= Integer.MIN_VALUE;
        return host.fetchFirmwareInfo(null, this);
    }
}
