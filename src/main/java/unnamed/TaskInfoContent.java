// The info line of a download task row (FlowRow content: progress, size, state or speed text): the task-info case
// (kind 4) of SwitchLambda for the captured task, given the flow row scope (EmptyMarker) when called without one.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TaskInfoContent implements Function2, Function3 {
    private final SwitchLambda body;

    public TaskInfoContent(Object task, byte kind) {
        this.body = new SwitchLambda(task, kind);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return body.invoke(EmptyMarker.INSTANCE, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return body.invoke(scope instanceof EmptyMarker ? scope : EmptyMarker.INSTANCE, composer, changed);
    }
}
