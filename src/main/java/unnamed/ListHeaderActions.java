// The download list's header actions: "全部开始" (every idle task is started again), "全部暂停" (every running task
// is paused) and "全部清空" (the list is cleared).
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

    private boolean isActive(Object task) {
        return DownloadScreenKt.activeStatuses.contains(((DownloadTask2) task).status);
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        UiKit.row(composer, EmptyModifier.INSTANCE, 4.0F, c -> {
            UiKit.textButton(c, "\u5168\u90e8\u5f00\u59cb", UiKit.action(() -> {
                for (Object task : tasks) {
                    if (DownloadScreenKt.idleStatuses.contains(((DownloadTask2) task).status)) {
                        onStart.invoke(task);
                    }
                }
            }), true);
            UiKit.textButton(c, "\u5168\u90e8\u6682\u505c", UiKit.action(() -> {
                for (Object task : tasks) {
                    if (isActive(task)) {
                        onPause.invoke(task);
                    }
                }
            }), true);
            UiKit.textButton(c, "\u5168\u90e8\u6e05\u7a7a", onClearAll, !tasks.isEmpty());
        });
        return kotlin.Unit.INSTANCE;
    }
}
