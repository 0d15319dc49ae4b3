// LaunchedEffect(current tab, tabs) of the home screen (kind 7): the first commit's StateUpdateTask kind 7 under the
// name MainScreen builds (the shown tab follows the destination unless a tab selection is pending).
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class TabChangeEffect implements g81 {
    public final StateUpdateTask task;

    public TabChangeEffect(NavTab tab, List tabs, StateCell pendingTab, IntStateHolder lastTabOrdinal,
            Continuation completion, byte kind) {
        this.task = new StateUpdateTask(tab, tabs, pendingTab, lastTabOrdinal, completion, kind);
    }

    @Override
    public Object i(Object scope, Object continuation) {
        return task.i(scope, continuation);
    }
}
