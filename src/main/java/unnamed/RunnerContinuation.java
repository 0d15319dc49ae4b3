/*
 * Continuation for CoroutineRunner.run. Resuming stores the value, sets label's top bit and calls
 * run again with this object, null and false.
 */
package unnamed;

public final class RunnerContinuation extends AbstractChildJob {

    public Object result;

    public int label;

    public final CoroutineRunner runner;

    public RunnerContinuation(CoroutineRunner runner, AbstractChildJob completion) {
        super(completion);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.runner.run(this, null, false);
    }
}
