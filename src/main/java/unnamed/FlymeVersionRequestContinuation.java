/*
 * Resumes a suspended call by storing the incoming result, setting the sign bit of stateFlags, and
 * calling putFlymeVersionRequest again with this object as the continuation.
 */
package unnamed;

public final class FlymeVersionRequestContinuation
extends AbstractChildJob {
    public final SettingsRepository body;
    public Object result;
    public int stateFlags;

    public FlymeVersionRequestContinuation(SettingsRepository settingsRepository, AbstractChildJob abstractChildJob) {
        super(abstractChildJob);
        this.body = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.stateFlags |= Integer.MIN_VALUE;
        object = this.body.putFlymeVersionRequest(null, this);
        return object;
    }
}
