// The download list's header actions: "全部开始" (every task is started again), "全部暂停" (every running task is
// paused) and "全部清空" (the list is cleared), as ComposeLambdaTask kind 1 shows them; the history's header has
// only "全部清空".
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListHeaderActions implements kotlin.jvm.functions.Function2 {
    public final List tasks;
    public final Function1 onStart;
    public final QueryFactory onClearAll;
    public final Function1 onPause;
    public final Function1 onDelete;

    public ListHeaderActions(List tasks, Function1 onStart, QueryFactory onClearAll, Function1 onPause,
            Function1 onDelete) {
        this.tasks = tasks;
        this.onStart = onStart;
        this.onClearAll = onClearAll;
        this.onPause = onPause;
        this.onDelete = onDelete;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        // The download history (every task archived) offers only its "全部清空" button (DispatchLambda2 12).
        if (tasks.stream().allMatch(task -> ((DownloadTask2) task).archived)) {
            return new DispatchLambda2(onClearAll, (byte) 12).invoke(composerArg, changed);
        }
        // The header of the download list (ComposeLambdaTask kind 1): "全部清空" while nothing runs, and
        // one button, "全部暂停" while a task runs, else "全部开始". Its toggle runs the clear-all action it is given.
        Function1 run = action -> ((QueryFactory) action).get();
        return new ComposeLambdaTask(tasks, run, onClearAll, onStart, onPause).invoke(composerArg, changed);
    }
}
