/*
 * A shared singleton modifier whose apply ignores its scope, owner and context arguments. apply
 * only submits a DispatchTask, wrapping the notifier and the task sink, to the sink's own
 * executor.
 */
package unnamed;

public final class PassThroughModifier extends BaseModifier {
    public static final PassThroughModifier INSTANCE = new PassThroughModifier(0, 0, 3);

    @Override
    public final void apply(ScopeHolder scopeHolder, OwnerRef ownerRef, TaskSink taskSink, Notifier notifier,
            ContextRef contextRef) {
        taskSink.submit(taskSink.executor, new DispatchTask(notifier, taskSink, (byte) 17));
    }

    public PassThroughModifier(int code, int subCode, int flags) {
        super(code, subCode, flags);
    }
}
