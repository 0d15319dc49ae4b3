/*
 * Holds the state of a suspended SettingsRepository.collect call. On resumption it records the
 * result, sets the sign bit of label and calls collect again with null and this frame.
 */
package unnamed;

public final class ResumableFlowState extends AbstractChildJob {
    public Object result;
    public int label;
    public final SettingsRepository flow;

    public ResumableFlowState(SettingsRepository flow, AbstractChildJob continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
