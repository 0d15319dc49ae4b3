/*
 * Holds the state of a suspended SettingsRepository.interpret call. On resumption it stores the
 * incoming result, sets the sign bit of label and calls interpret again with this frame.
 */
package unnamed;

public final class ResumableInterpreterState extends AbstractChildJob {
    public Object result;
    public int label;
    public final SettingsRepository interpreter;

    public ResumableInterpreterState(SettingsRepository interpreter, AbstractChildJob continuation) {
        super(continuation);
        this.interpreter = interpreter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.interpreter.interpret(this);
    }
}
