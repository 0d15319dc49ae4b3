// The two callbacks of a download task row (ComposeRenderer kind 0): kind 0 hands the task to the row's first action,
// kind 1 to its second one.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskAction implements QueryFactory {
    public final Function1 action;
    public final DownloadTask2 task;
    public final byte kind;

    public TaskAction(Function1 action, DownloadTask2 task, byte kind) {
        this.action = action;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object get() {
        action.invoke(task);
        return Unit.INSTANCE;
    }
}
